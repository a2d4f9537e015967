// Kept name for Compose UI's node walk helpers as the shrunk code calls them (e: the next node off a stack, if any; b: a node's layout children's first nodes pushed on a stack).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s1

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireLayoutNode

object f_2 {
    @JvmStatic
    fun e(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    @JvmStatic
    fun b(stack: MutableVector<Modifier.Node>, node: Modifier.Node) {
        val children = node.requireLayoutNode().zSortedChildren
        for (i in children.size - 1 downTo 0) {
            stack.add(children[i].nodes.head)
        }
    }
}
