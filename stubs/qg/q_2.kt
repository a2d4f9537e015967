// Keeps the names that the app's shrunk code calls for Kotlin's StringsKt: k = String.replace(old, new) with ignoreCase left false, l = String.equals(other, ignoreCase).
package qg

object q_2 {
  @JvmStatic
  fun k(text: String, old: String, new: String): String = text.replace(old, new)

  @JvmStatic
  fun l(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
