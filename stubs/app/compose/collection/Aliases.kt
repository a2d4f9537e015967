// Kept name for Compose runtime's MutableVector, as the merged holder keeps layout and modifier nodes in one.
package app.compose.collection

import androidx.compose.runtime.collection.MutableVector

/** A vector over [content], empty at first; the array's length is its first capacity. */
@Suppress("UNCHECKED_CAST")
fun ObjectVector(content: Array<*>): MutableVector<Any?> = MutableVector(content.size) { null as Any? }.also { it.clear() }

/** The stack of modifier nodes that the merged action lambda's semantics walk keeps. */
typealias NodeStack = MutableVector<androidx.compose.ui.Modifier.Node>

/** An empty stack; the array's length is its first capacity. */
fun NodeStack(content: Array<androidx.compose.ui.Modifier.Node?>): NodeStack = MutableVector(content.size)
