// Keeps the name that the app's Java code calls for Kotlin's String.replace (k = replace(old, new) with ignoreCase left false).
package qg

object q_2 {
  @JvmStatic
  fun k(text: String, old: String, new: String): String = text.replace(old, new)
}
