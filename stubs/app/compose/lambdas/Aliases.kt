// Kept names for members of Compose's classes as the shrunk code of app.compose.lambdas calls them (as in app/ui/Aliases.kt, for this package).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.lambdas

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

fun Composer.a0(key: Int) = startReplaceableGroup(key)
fun Composer.t(node: Boolean) = if (node) endNode() else endReplaceableGroup()
fun Composer.G(): Boolean = skipping
fun Composer.U() = skipToGroupEnd()
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.P(): Any? = rememberedValue()
fun Composer.l0(value: Any?) = updateRememberedValue(value)

/** Modifier.then. */
fun Modifier.c(other: Modifier): Modifier = then(other)

/** The Int of a MutableIntState. */
fun MutableIntState.i(): Int = intValue

/** px to dp, as the dp's value. */
fun Density.I(px: Int): Float = px.toDp().value

/** A state's value, read by the name of its getter. */
fun <T> State<T>.getValue(): T = value

/** Transition: c() = its current segment, c = its target state as a State. */
fun Transition<*>.c(): Transition.Segment<*> = segment
val <S> Transition<S>.c: State<S> get() = TargetState(this)

private class TargetState<S>(private val transition: Transition<S>) : State<S> {
    override val value: S get() = transition.targetState
}

/** A segment's target state. */
fun Transition.Segment<*>.c(): Any? = targetState

/** ContentTransform: a = the target's enter, b = the initial content's exit. */
val ContentTransform.a get() = targetContentEnter
val ContentTransform.b get() = initialContentExit

/** The composer's key hash (P), local map (p()), applier (a), whether it inserts (O), and its node calls: d0 = startReusableNode, o = createNode, o0 = useNode. */
val Composer.P: Int get() = compoundKeyHash
fun Composer.p(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
val Composer.a: androidx.compose.runtime.Applier<*> get() = applier
val Composer.O: Boolean get() = inserting
fun Composer.d0() = startReusableNode()
fun <T> Composer.o(factory: () -> T) = createNode(factory)
fun Composer.o0() = useNode()

/** A pair's first (a) and second (b). */
val Pair<*, *>.a get() = first
val Pair<*, *>.b get() = second

/** A colour's packed value. */
val androidx.compose.ui.graphics.Color.a: Long get() = value.toLong()

/** A size's packed value: width's bits high, height's low. */
val androidx.compose.ui.geometry.Size.a: Long
    get() = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)

/** Dp (given as its value) to whole pixels. */
fun Density.d0(dp: Float): Int = androidx.compose.ui.unit.Dp(dp).roundToPx()

/** An arrangement's spacing in dp (a) and its arrange (c), which fills [positions]. */
fun androidx.compose.foundation.layout.Arrangement.Horizontal.a(): Float = spacing.value
fun androidx.compose.foundation.layout.Arrangement.Horizontal.c(
    density: Density, total: Int, sizes: IntArray, direction: androidx.compose.ui.unit.LayoutDirection, positions: IntArray,
) = with(this) { density.arrange(total, sizes, direction, positions) }

/** The colour whose packed value is [value]. */
fun androidx.compose.ui.graphics.Color.Companion.e(value: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(value.toULong())

/** Constraints: a = the packed value; h(value) = the most width that packed constraints allow. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val androidx.compose.ui.unit.Constraints.a: Long get() = value

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun androidx.compose.ui.unit.Constraints.Companion.h(value: Long): Int = androidx.compose.ui.unit.Constraints(value).maxWidth

/** More composer members by their shrunk names: i = changedInstance, m = consume, h = changed(Boolean); c0, q and y = a reusable group (ReusableContentHost): opened for [active], deactivated to its end, closed. */
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun <T> Composer.m(local: androidx.compose.runtime.CompositionLocal<T>): T = consume(local)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.c0(active: Boolean) = startReusableGroup(207, active)
fun Composer.q(changed: Boolean) = deactivateToEndGroup(changed)
fun Composer.y() = endReusableGroup()
