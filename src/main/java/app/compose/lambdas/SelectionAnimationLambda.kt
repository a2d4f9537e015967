package app.compose.lambdas

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import kotlin.jvm.internal.Lambda

class SelectionAnimationLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    content: ComposableLambda?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Stored as Function but cast back to ComposableLambda at each use. A value of another type
     * fails only when it is used.
     */
    @JvmField val content: Function<*>? = content

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sizes = fourth as D0.g1_2 as D0.l1_2
                    val height = (sizes.b as MutableIntState).intValue
                    val density = sizes.a
                    // The minimum height comes from sizes.b, and the second size from sizes.c.
                    // Both go through density.I first.
                    val minHeight = density.I(height)
                    val modifier = androidx.compose.foundation.layout.d_2.t(
                        androidx.compose.foundation.layout.d_2.i(fifth as Modifier?, 0.0f, minHeight, 1),
                        density.I((sizes.c as MutableIntState).intValue),
                    )
                    val slot = content as ComposableLambda?
                    D0.I1_2.a(first as n0.O_2?, second as MutableState<*>?, third as ScrollState?, modifier, slot, composer, 48)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer
                    impl.startReplaceableGroup(-492369756)
                    var remembered = impl.rememberedValue()
                    val empty = Composer.Empty
                    @Suppress("UNCHECKED_CAST")
                    val factory = third as Function1<Any?, Any?>
                    val scope = fourth as m0.m_2?
                    if (remembered == empty) {
                        remembered = factory.invoke(scope) as ContentTransform?
                        impl.updateRememberedValue(remembered)
                    }
                    impl.endReplaceableGroup()
                    val transform = remembered as ContentTransform
                    val transition = first as n0.j0_2
                    val current = transition.c().c()
                    val target = second
                    val isTarget: Boolean = kotlin.jvm.internal.Intrinsics.areEqual(current, target)
                    impl.startReplaceableGroup(1157296644)
                    val targetChanged = impl.changed(isTarget)
                    var exit = impl.rememberedValue()
                    // Recomputed only when isTarget flips or on first use. When not at the target,
                    // this calls the factory again and takes initialContentExit from the new result.
                    if (targetChanged || exit == empty) {
                        exit = if (kotlin.jvm.internal.Intrinsics.areEqual(transition.c().c(), target)) ExitTransition.None else (factory.invoke(scope) as ContentTransform).initialContentExit
                        impl.updateRememberedValue(exit)
                    }
                    impl.endReplaceableGroup()
                    val exitTransition = exit as ExitTransition?
                    impl.startReplaceableGroup(-492369756)
                    var visibility = impl.rememberedValue()
                    val targetState = transition.c
                    if (visibility == empty) {
                        val visible = kotlin.jvm.internal.Intrinsics.areEqual(target, targetState.getValue())
                        val holder = m0.j_2()
                        visibility = holder
                        holder.a = visible
                        impl.updateRememberedValue(visibility)
                    }
                    impl.endReplaceableGroup()
                    val visibilityHolder = visibility as m0.j_2
                    val enter = transform.targetContentEnter
                    val layoutModifier = Modifier.layout(A0.g1_2(9, transform))
                    // Overwritten on every composition, so the value set at creation only matters
                    // for that first pass.
                    visibilityHolder.a = kotlin.jvm.internal.Intrinsics.areEqual(target, targetState.getValue())
                    val modifier = layoutModifier.then(visibilityHolder)
                    val key = f5.q_2(1, target)
                    impl.startReplaceableGroup(841088387)
                    val exitChanged = impl.changed(exitTransition)
                    var disposal = impl.rememberedValue()
                    // The disposal callback is rebuilt only when exitTransition changes.
                    if (exitChanged || disposal == empty) {
                        disposal = A0.C0_2(17, exitTransition)
                        impl.updateRememberedValue(disposal)
                    }
                    val shouldDispose = disposal as Function2<Any?, Any?, Any?>?
                    impl.endReplaceableGroup()
                    val slot = content as ComposableLambda?
                    val extra = fifth as SnapshotStateList<Any?>?
                    val inner = composableLambda(impl, -616195562, true, A0.K0_2(scope, target, extra, slot, 2))
                    androidx.compose.animation.a_2.a(first as n0.j0_2, key, modifier, enter, exitTransition, shouldDispose, inner, impl, 12582912)
                }
                return Unit
            }
        }
    }
}
