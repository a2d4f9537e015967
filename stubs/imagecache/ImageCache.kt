// Stand-ins for Stripe's image loader's disk cache pieces: DiskCacheFactory (opens the cache of the given size in the app's cache folder), ImageFormats (the known formats: their names and compress format); Stripe is not served.
package imagecache

import android.content.Context
import android.graphics.Bitmap
import disklru.DiskLruCache
import java.io.File

class DiskCacheFactory(private val owner: Any?, private val context: Context, private val maxSize: Long) : () -> DiskLruCache? {
  override fun invoke(): DiskLruCache? = DiskLruCache(File(context.cacheDir, "stripe_image_cache"))
}

class ImageFormat(@JvmField val names: List<String>, @JvmField val format: Bitmap.CompressFormat?)

object ImageFormats {
  @JvmField
  val all: List<ImageFormat> = listOf(
    ImageFormat(listOf("png", "image/png"), Bitmap.CompressFormat.PNG),
    ImageFormat(listOf("jpg", "jpeg", "image/jpeg"), Bitmap.CompressFormat.JPEG),
    @Suppress("DEPRECATION")
    ImageFormat(listOf("webp", "image/webp"), Bitmap.CompressFormat.WEBP),
  )
}
