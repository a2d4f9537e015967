// Kept name for Compose UI's SemanticsConfiguration, as the merged action lambda gathers a node's semantics into one.
package app.compose.semantics

typealias SemanticsConfig = androidx.compose.ui.semantics.SemanticsConfiguration
