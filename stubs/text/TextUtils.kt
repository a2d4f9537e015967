// Kept names for kotlin.text's isBlank, take and String.format, as the app's copied form code calls them.
package text

object TextUtils {
  @JvmStatic
  fun isBlank(text: CharSequence): Boolean = text.isBlank()

  /** The first [maxLength] characters of [text], or all of it when shorter. */
  @JvmStatic
  fun truncate(maxLength: Int, text: String): String = text.take(maxLength)
}

/** [format] with its %-placeholders filled from [args], as String.format does. */
fun formatText(format: String, vararg args: Any?): String = String.format(format, *args)
