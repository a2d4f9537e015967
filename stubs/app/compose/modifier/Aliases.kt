// Kept name for Compose UI's Modifier.Node, as the merged classes name a node of a modifier chain.
package app.compose.modifier

typealias ModifierNode = androidx.compose.ui.Modifier.Node
