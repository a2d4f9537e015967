// Keeps the name that the merged actions give Compose UI's traversal actions (TraversableNode's TraverseDescendantsAction).
package traversal

typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
