// Stands in for AndroidSVG (com.caverock.androidsvg): a document's size and view box; it draws no shapes.
package com.caverock.androidsvg

import android.graphics.Canvas
import android.graphics.RectF
import java.io.InputStream

class RenderOptions {
    var css: String? = null
        private set

    fun css(css: String): RenderOptions = also { this.css = css }
}

class SVG private constructor(private val root: String) {
    var documentViewBox: RectF? = attribute("viewBox")?.split(Regex("[ ,]+"))?.mapNotNull { it.toFloatOrNull() }
        ?.takeIf { it.size == 4 }?.let { (x, y, width, height) -> RectF(x, y, x + width, y + height) }
        private set
    private var width: String? = attribute("width")
    private var height: String? = attribute("height")

    /** The width in pixels; -1 where the document gives none (or a percentage). */
    val documentWidth: Float get() = width?.removeSuffix("px")?.toFloatOrNull() ?: -1f
    /**
     * Only plain or px numbers are read here; other units give -1, where AndroidSVG converts them
     * to pixels.
     */
    val documentHeight: Float get() = height?.removeSuffix("px")?.toFloatOrNull() ?: -1f

    private fun attribute(name: String): String? = Regex("\\s$name\\s*=\\s*\"([^\"]*)\"").find(root)?.groupValues?.get(1)

    fun setDocumentViewBox(x: Float, y: Float, width: Float, height: Float) {
        documentViewBox = RectF(x, y, x + width, y + height)
    }

    fun setDocumentWidth(width: String) {
        this.width = width
    }

    fun setDocumentHeight(height: String) {
        this.height = height
    }

    /**
     * Draws nothing in this stub, where AndroidSVG renders the document onto the canvas.
     */
    fun renderToCanvas(canvas: Canvas, options: RenderOptions?) {}

    companion object {
        @JvmStatic
        fun getFromInputStream(input: InputStream): SVG =
            SVG(Regex("<svg[^>]*>").find(input.readBytes().decodeToString())?.value ?: throw IllegalArgumentException("No <svg> element"))
    }
}
