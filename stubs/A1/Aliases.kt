// Keeps the names that the app's Kotlin code gives Compose's AnnotatedString and its getStringAnnotations (a tapped link's tag, as the terms and policy links read it), and TextStyle (G_2).
package A1

import androidx.compose.ui.text.AnnotatedString

typealias f_2 = AnnotatedString

/** The string annotations under [tag] that overlap [start] to [end]. */
fun f_2.b(start: Int, end: Int, tag: String): List<AnnotatedString.Range<String>> = getStringAnnotations(tag, start, end)

typealias G_2 = androidx.compose.ui.text.TextStyle
