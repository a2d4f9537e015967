// Kept name for Kotlin stdlib's CharSequence.toList as the phone confirmation's box input calls it.
package strings

object StringOps {
  @JvmStatic
  fun toCharList(text: CharSequence): List<Char> = text.toList()
}
