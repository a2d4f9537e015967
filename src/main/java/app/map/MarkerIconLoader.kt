package app.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import java.net.URL

/** Loads a map marker's icon from its address, off the main thread, and hands it to a target there. */
object MarkerIconLoader {
    /** The picture at [url], decoded, goes to [target] on the main thread; one that fails to load goes nowhere. */
    fun load(context: Context, url: String?, target: (Bitmap) -> Unit) {
        if (url.isNullOrEmpty()) return
        val main = Handler(context.mainLooper)
        Thread {
            val icon = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            if (icon != null) main.post { target(icon) }
        }.start()
    }
}
