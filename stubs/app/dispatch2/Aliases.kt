// Kept names that the app.dispatch2 package's Kotlin code calls: members of Compose's Composer, Modifier, Offset, IntSize and Alignment, of its Recomposer's internals (through the recomposer's own fields), Channel's trySend, Compose runtime's outlined helpers and snapshot API, and StateFlow's internals, under the shrunk code's names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch2

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.EmptyCoroutineContext

/** skipping */
fun Composer.G(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.U() = skipToGroupEnd()

/** Ends the current group, or the current node when [node] is true. */
fun Composer.t(node: Boolean) = if (node) endNode() else endReplaceableGroup()

/** Modifier.then */
fun Modifier.c(other: Modifier): Modifier = then(other)

/** Offset's packed value */
val Offset.a: Long get() = packedValue

/** IntSize's packed value */
val IntSize.a: Long get() = packedValue

/** Alignment.align of [size] in [space] (packed IntSizes), as a packed IntOffset. */
fun Alignment.a(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
  align(IntSize(size), IntSize(space), layoutDirection).packedValue

/** padding of [modifier] with a bottom given in whole dp. */
fun androidx.compose.foundation.layout.a_2.o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Int, defaults: Int): Modifier =
  o(modifier, start, top, end, bottom.toFloat(), defaults)

/** Channel.trySend */
fun <E> Channel<E>.n(element: E) {
  trySend(element)
}

/** The composer's fail with a message (composeRuntimeError). */
fun L0.r_2.B(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")

/** rememberCoroutineScope's holder of a new scope of the composition. */
fun L0.r_2.E(composer: Composer): L0.y_2 = L0.y_2(androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, composer))

// The Recomposer's internals, read from its own fields.

private fun Recomposer.field(name: String): Any? =
  Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** stateLock */
val Recomposer.b: Any get() = field("stateLock")!!

/** _state */
@Suppress("UNCHECKED_CAST")
val Recomposer.r: MutableStateFlow<Recomposer.State> get() = field("_state") as MutableStateFlow<Recomposer.State>

/** snapshotInvalidations */
@Suppress("UNCHECKED_CAST")
val Recomposer.g: MutableScatterSet<Any?> get() = field("snapshotInvalidations") as MutableScatterSet<Any?>

/** deriveStateLocked: the continuation of the work loop to resume, if it waits. */
@Suppress("UNCHECKED_CAST")
fun Recomposer.x(): CancellableContinuation<Unit>? =
  Recomposer::class.java.getDeclaredMethod("deriveStateLocked").apply { isAccessible = true }.invoke(this) as CancellableContinuation<Unit>?

/** ReadonlyStateFlow.flow, as the merged callbacks read a read-only StateFlow's delegate: the flow itself. */
val <T> StateFlow<T>.flow: StateFlow<T> get() = this

/** StateFlowImpl's updateState: sets the value when [expected] is null, else only while the value is [expected]. */
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.update(expected: Any?, value: T): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected as T, value)
    }

/** The nested mutable snapshot, entering it, leaving it, applying it: Compose's snapshot API as the merged callbacks call it. */
fun snapshots.MutableStateSnapshot.takeNestedMutableSnapshot(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?) =
    takeNested(readObserver, writeObserver)

fun snapshots.MutableStateSnapshot.makeCurrent() = enter()

fun snapshots.MutableStateSnapshot.applyChanges() = apply()

fun snapshots.StateSnapshot.Companion.restoreCurrent(previous: snapshots.StateSnapshot) = snapshots.StateSnapshot.restore(previous)

fun androidx.compose.runtime.snapshots.SnapshotApplyResult.ensureSucceeded() = check()
