// Stand-ins for Coil's memory caches (not served): a cached image's key and entry, the strong cache's interface, and the weak cache that keeps a bitmap with its extras and size.
package images

import android.graphics.Bitmap

class ImageKey(@JvmField val key: String)

class ImageEntry(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any>)

interface StrongCache {
  fun get(key: ImageKey): ImageEntry?

  fun onStatus(level: Int)

  fun onBitmapReady(request: ImageKey, drawable: Bitmap, key: Map<String, Any>)
}

class WeakCache {
  private val entries = HashMap<ImageKey, java.lang.ref.WeakReference<Bitmap>>()

  fun put(key: ImageKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
    entries[key] = java.lang.ref.WeakReference(bitmap)
  }

  fun get(key: ImageKey): Bitmap? = entries[key]?.get()
}
