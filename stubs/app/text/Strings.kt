// Kept names for kotlin.text's String.replace, startsWith and isBlank and Charsets.UTF_8, as the app's Java code calls them.
package app.text

import java.nio.charset.Charset

object Strings {
  /** Every occurrence of [oldValue] in [text] replaced by [newValue]. */
  @JvmStatic
  fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}

object StringReplace {
  @JvmStatic
  fun replace(text: String, oldValue: String, newValue: String): String = Strings.replace(text, oldValue, newValue)
}

object RouteTemplate {
  @JvmStatic
  fun replace(text: String, oldValue: String, newValue: String): String = Strings.replace(text, oldValue, newValue)

  @JvmStatic
  fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

object StringChecks {
  @JvmStatic
  fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

object TextEncoding {
  @JvmField
  val DEFAULT_CHARSET: Charset = Charsets.UTF_8
}
