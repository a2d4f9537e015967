// Stand-ins for Sentry's persisting scope observer (e_2: a = its options) and its file cache (a_2: a = delete a cached file, c = write a value as JSON to a cached file, under the options' cache folder).
package io.sentry.cache

import io.sentry.SentryOptions
import java.io.File

class e_2(@JvmField val a: SentryOptions)

object a_2 {
  private fun file(options: SentryOptions, dir: String, name: String): File? =
    options.cacheDirPath?.let { File(File(it, dir), name) }

  @JvmStatic
  fun a(options: SentryOptions, dir: String, name: String) {
    file(options, dir, name)?.delete()
  }

  @JvmStatic
  fun c(options: SentryOptions, value: Any?, dir: String, name: String) {
    val target = file(options, dir, name) ?: return
    val written = value ?: return
    target.parentFile?.mkdirs()
    val writer: java.io.Writer = target.writer()
    writer.use { options.serializer.serialize<Any>(written, it) }
  }
}
