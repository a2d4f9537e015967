// Keeps the name that the app's Kotlin code gives Compose's AnnotatedString.getStringAnnotations (a tapped link's tag, as the terms and policy links read it).
package A1

import androidx.compose.ui.text.AnnotatedString

/** The string annotations under [tag] that overlap [start] to [end]. */
fun AnnotatedString.b(start: Int, end: Int, tag: String): List<AnnotatedString.Range<String>> = getStringAnnotations(tag, start, end)
