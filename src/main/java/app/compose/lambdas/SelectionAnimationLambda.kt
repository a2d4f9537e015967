/*
 * Two composable bodies chosen by caseIndex over five captured values and a content slot. Case 0
 * reads two heights from MutableIntState fields of fourth, turns them into sizes for the modifier
 * in fifth and hands everything to D0.I1_2.a. Any other case builds an animated content
 * transition: it remembers a ContentTransform made by the factory in third from the segment in
 * fourth, keeps an exit transition and a visibility holder in step with whether the transition's
 * current state equals second, and passes them with a content slot to
 * androidx.compose.animation.a_2.a.
 */
package app.compose.lambdas

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
class SelectionAnimationLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    content: ComposableLambda?,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.internal.l(2), hg.d_2 {
    /**
     * Stored as Function but cast back to ComposableLambda at each use. A value of another type fails only
     * when it is used.
     */
    @JvmField val content: Function<*>? = content

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // fourth must be both a D0.g1_2 and a D0.l1_2; its b height becomes the
                    // minimum height of fifth through density.I, and its c height goes to d_2.t.
                    val sizes = fourth as D0.g1_2 as D0.l1_2
                    val height = (sizes.b as MutableIntState).i()
                    val density = sizes.a
                    val minHeight = density.I(height)
                    val modifier = androidx.compose.foundation.layout.d_2.t(
                        androidx.compose.foundation.layout.d_2.i(fifth as Modifier?, 0.0f, minHeight, 1),
                        density.I((sizes.c as MutableIntState).i()),
                    )
                    val slot = content as ComposableLambda?
                    D0.I1_2.a(first as MutableTransitionState<Boolean>?, second as MutableState<*>?, third as ScrollState?, modifier, slot, composer, 48)
                }
                return Tf.y_2.a
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val impl = composer as Composer
                    // The slot value is read with P(), and only the empty marker L0.l.a makes
                    // factory run and l0 store its result, so the ContentTransform is built once
                    // per slot.
                    impl.a0(-492369756)
                    var remembered = impl.P()
                    val empty = L0.l.a
                    @Suppress("UNCHECKED_CAST")
                    val factory = third as Function1<Any?, Any?>
                    val scope = fourth as Transition.Segment<*>?
                    if (remembered == empty) {
                        remembered = factory.invoke(scope) as ContentTransform?
                        impl.l0(remembered)
                    }
                    impl.t(false)
                    val transform = remembered as ContentTransform
                    val transition = first as Transition<Any?>
                    val current = transition.c().c()
                    val target = second
                    val isTarget: Boolean = kotlin.jvm.internal.k_2.a(current, target)
                    impl.a0(1157296644)
                    // impl.g records isTarget, so the exit transition is rebuilt only when that
                    // Boolean changes or the slot is empty; while current equals target the exit
                    // is m0.G_2.a, otherwise factory runs again and its b is used.
                    val targetChanged = impl.g(isTarget)
                    var exit = impl.P()
                    if (targetChanged || exit == empty) {
                        exit = if (kotlin.jvm.internal.k_2.a(transition.c().c(), target)) m0.G_2.a else (factory.invoke(scope) as ContentTransform).b
                        impl.l0(exit)
                    }
                    impl.t(false)
                    val exitTransition = exit as m0.G_2?
                    impl.a0(-492369756)
                    var visibility = impl.P()
                    val targetState = transition.c
                    // The holder is created once, but its field a is reassigned below on every
                    // run, so it keeps tracking target against the current value of targetState.
                    if (visibility == empty) {
                        val visible = kotlin.jvm.internal.k_2.a(target, targetState.getValue())
                        val holder = m0.j_2()
                        visibility = holder
                        holder.a = visible
                        impl.l0(visibility)
                    }
                    impl.t(false)
                    val visibilityHolder = visibility as m0.j_2
                    val enter = transform.a
                    val layoutModifier = androidx.compose.ui.layout.a_2.b(X0.j_2.a, A0.g1_2(9, transform))
                    visibilityHolder.a = kotlin.jvm.internal.k_2.a(target, targetState.getValue())
                    val modifier = layoutModifier.c(visibilityHolder)
                    val key = f5.q_2(1, target)
                    impl.a0(841088387)
                    val exitChanged = impl.g(exitTransition)
                    var disposal = impl.P()
                    // The disposal lambda A0.C0_2 is rebuilt only when exitTransition differs from
                    // the one seen in the last composition.
                    if (exitChanged || disposal == empty) {
                        disposal = A0.C0_2(17, exitTransition)
                        impl.l0(disposal)
                    }
                    val shouldDispose = disposal as hg.d_2?
                    impl.t(false)
                    val slot = content as ComposableLambda?
                    val extra = fifth as SnapshotStateList<*>?
                    val inner = T0.f_2.b(impl, -616195562, A0.K0_2(scope, target, extra, slot, 2))
                    androidx.compose.animation.a_2.a(first as Transition<Any?>, key, modifier, enter, exitTransition, shouldDispose, inner, impl, 12582912)
                }
                return Tf.y_2.a
            }
        }
    }
}
