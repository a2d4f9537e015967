// Kept name for Compose UI's TextRange, as the merged action lambda reads a text selection.
package app.compose.range

typealias IndexRange = androidx.compose.ui.text.TextRange
