// Kept name for Sentry's package-private CacheStrategy as its Android envelope cache is read (a = its options, g = the charset of what it writes).
package io.sentry.cache

import io.sentry.SentryOptions
import java.nio.charset.Charset

open class b_2(@JvmField val a: SentryOptions) {
  companion object {
    @JvmField
    val g: Charset = Charsets.UTF_8
  }
}
