// Kept names that the merged holder of package app.core (TaggedHolder) reads on library classes: Compose UI's layout node and modifier nodes (and a node told of its position), Sentry's thread, stack trace and lazy evaluator, Gson's strictness and type adapter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.core

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import app.compose.node.LayoutDelegate
import app.gsonstream.JsonTokenReader
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import io.sentry.protocol.SentryStackTrace
import io.sentry.protocol.SentryThread
import io.sentry.util.LazyEvaluator
import java.io.StringReader

/** The node's layout delegate: its layout state and pending measure and layout. */
internal val LayoutNode.x: LayoutDelegate
  get() = LayoutDelegate(layoutDelegate)

/** Whether the node is deactivated. */
internal val LayoutNode.F: Boolean
  get() = isDeactivated

/** Whether the node is placed. */
internal fun LayoutNode.D(): Boolean = isPlaced

/** The node's chain of modifier nodes. */
internal val LayoutNode.w_3: NodeChain
  get() = this.nodes

/** Whether the node still has its globally-positioned callbacks to dispatch. */
internal var LayoutNode.E: Boolean
  get() = needsOnGloballyPositionedDispatch
  set(value) {
    needsOnGloballyPositionedDispatch = value
  }

/** The node's children. */
@Suppress("UNCHECKED_CAST")
internal fun LayoutNode.u(): MutableVector<Any?> = _children as MutableVector<Any?>

/** Tells the node where it is now placed. */
fun GlobalPositionAwareModifierNode.onPositioned(coordinates: LayoutCoordinates) = onGloballyPositioned(coordinates)

/** The kinds of the node and of every node after it in the chain. */
internal val Modifier.Node.aggregateKindSet: Int
  get() = aggregateChildKindSet

/** Whether the thread is a daemon thread. */
var SentryThread.daemon: Boolean?
  get() = isDaemon
  set(value) {
    setDaemon(value)
  }

/** Whether the thread crashed. */
var SentryThread.e: Boolean?
  get() = isCrashed
  set(value) {
    setCrashed(value)
  }

/** Whether the stack trace is a snapshot. */
var SentryStackTrace.c: Boolean?
  get() = snapshot
  set(value) {
    snapshot = value
  }

/** Evaluates the lazy value. */
fun <T> LazyEvaluator.Evaluator<T>.e(): T = evaluate()

/** The strictness that the instance gives its readers, numbered from 1 (lenient, legacy strict, strict). */
val Gson.k: Int
  get() = newJsonReader(StringReader("")).strictness.ordinal + 1

/** Reads a value from the kept-name reader. */
fun <T> TypeAdapter<T>.read(reader: JsonTokenReader): T = read(reader.reader)
