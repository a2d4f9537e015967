// Stand-in for a Compose UI modifier node that a traversal looks for (a traversable node, not identified): whether it is marked.
package nodes

class TreeNode(@JvmField val isMarked: Boolean)
