// Kept names for members of Compose's classes as the shrunk code of app.compose.lambdas calls them (as in app/ui/Aliases.kt, for this package).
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
