package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.ui.DensityUtils

/** The icon of a station's marker. */
object StationMarkerIcons {
    /**
     * A round icon 35 dp across with the vehicles docked at the station and its slots ("3/8"): green
     * while some vehicle is docked, grey when none is.
     */
    @JvmStatic
    fun create(context: Context, availableSlots: Int, totalSlots: Int): Bitmap {
        val size = DensityUtils.dpToPx(35f, context).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = if (availableSlots > 0) Color.rgb(0x2E, 0x7D, 0x32) else Color.GRAY }
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, fill)
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = size / 3f; textAlign = Paint.Align.CENTER }
        canvas.drawText("$availableSlots/$totalSlots", size / 2f, size / 2f + text.textSize / 3f, text)
        return bitmap
    }
}
