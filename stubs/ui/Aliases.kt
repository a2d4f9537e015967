// Kept names for Compose UI's Modifier as the app's merged lambdas name it (its alignments are in Alignments.kt).
package ui

typealias UiModifier = androidx.compose.ui.Modifier

/** The empty modifier (Modifier's companion). */
typealias EmptyUiModifier = androidx.compose.ui.Modifier.Companion
