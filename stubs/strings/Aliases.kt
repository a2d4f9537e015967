// Kept names for Kotlin stdlib string functions as the app's code calls them.
package strings

/** String.equals(other, ignoreCase = true). */
fun nameMatches(name: String?, text: String?): Boolean = name.equals(text, ignoreCase = true)
