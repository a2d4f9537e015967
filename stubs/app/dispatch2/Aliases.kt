// Kept names that the app.dispatch2 package's Kotlin code calls: members of Compose's Composer (its groups too), Modifier, Offset, IntSize, Alignment, Measurable and TextStyle, of its Recomposer's internals (through the recomposer's own fields), Channel's trySend, Compose runtime's outlined helpers and snapshot API, and StateFlow's internals, under the shrunk code's names.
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

// The composer's groups, as the merged three-argument lambda (DispatchLambda) calls them.

/** startReplaceableGroup */
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** Ends the current group, or the current node when [isNode] is true. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** skipping */
fun Composer.isSkipping(): Boolean = skipping

/** Measurable.measure with the constraints in their packed form. */
fun androidx.compose.ui.layout.Measurable.measure(constraints: Long): androidx.compose.ui.layout.Placeable =
  measure(androidx.compose.ui.unit.Constraints(constraints))

/** The style's character part (TextStyle.spanStyle). */
val androidx.compose.ui.text.TextStyle.span: androidx.compose.ui.text.SpanStyle get() = toSpanStyle()

/** FontFamily.Resolver.resolve with the style and synthesis as their values. */
fun androidx.compose.ui.text.font.FontFamily.Resolver.resolve(
  family: androidx.compose.ui.text.font.FontFamily?,
  weight: androidx.compose.ui.text.font.FontWeight,
  style: Int,
  synthesis: Int,
): androidx.compose.runtime.State<Any> =
  resolve(family, weight, androidx.compose.ui.text.font.FontStyle(style), androidx.compose.ui.text.font.FontSynthesis(synthesis))

// Constraints' companion functions, as the merged three-argument lambda calls them on the packed constraints.

fun androidx.compose.ui.unit.Constraints.Companion.minWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).minWidth

fun androidx.compose.ui.unit.Constraints.Companion.maxWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxWidth

fun androidx.compose.ui.unit.Constraints.Companion.minHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).minHeight

fun androidx.compose.ui.unit.Constraints.Companion.maxHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxHeight

/** Constraints.copy of the packed [constraints]; bit i of [defaults] keeps bound i (min width, max width, min height, max height) as it is. */
fun androidx.compose.ui.unit.Constraints.Companion.copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
  val given = androidx.compose.ui.unit.Constraints(constraints)
  return given.copy(
    minWidth = if (defaults and 1 != 0) given.minWidth else minWidth,
    maxWidth = if (defaults and 2 != 0) given.maxWidth else maxWidth,
    minHeight = if (defaults and 4 != 0) given.minHeight else minHeight,
    maxHeight = if (defaults and 8 != 0) given.maxHeight else maxHeight,
  ).value
}

/** The tab's width (TabPosition.width). */
val androidx.compose.material.TabPosition.size: androidx.compose.ui.unit.Dp get() = width

/** The tab's start in its row (TabPosition.left). */
val androidx.compose.material.TabPosition.offset: androidx.compose.ui.unit.Dp get() = left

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

/** Applying a nested mutable snapshot: Compose's snapshot API as the merged callbacks call it. */
fun snapshots.MutableStateSnapshot.applyChanges() = apply()

fun androidx.compose.runtime.snapshots.SnapshotApplyResult.ensureSucceeded() = check()
