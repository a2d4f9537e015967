// Kept names for Compose and navigation-compose members that the merged lambdas of app.compose.lambdas call by their shrunk names, some of them internal to their libraries.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * The semantics element that the shrunk code builds with its properties first: the same element
 * as semantics(mergeDescendants, properties) makes.
 */
fun AppendedSemanticsElement(properties: Function1<*, *>, mergeDescendants: Boolean): Modifier {
    @Suppress("UNCHECKED_CAST")
    return Modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}

/** Material 3's Typography: i = titleSmall. */
val androidx.compose.material3.Typography.i get() = titleSmall

/** Material's Typography: j = body2. */
val androidx.compose.material.Typography.j get() = body2

/** A pointer change consumed, so that no other handler acts on it. */
fun PointerInputChange.a() = consume()

/** subcompose: the measurables of [content], composed in the slot [slotId]. */
fun SubcomposeMeasureScope.R(slotId: Any?, content: Function2<*, *, *>): List<Measurable> {
    @Suppress("UNCHECKED_CAST")
    return subcompose(slotId, content as @Composable () -> Unit)
}

/** A measure policy's measure in [scope], under packed constraints. */
fun MeasurePolicy.c(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    with(this) { scope.measure(measurables, Constraints(constraints)) }

/** A navigation destination's content, called with the composer: the dialog's (l) and the screen's (k). */
@Suppress("UNCHECKED_CAST")
val DialogNavigator.Destination.l: Function3<NavBackStackEntry, Composer, Int, Unit>
    get() = this.content as Function3<NavBackStackEntry, Composer, Int, Unit>

@Suppress("UNCHECKED_CAST")
val ComposeNavigator.Destination.k: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
    get() = this.content as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>

/** A back stack entry's destination. */
val NavBackStackEntry.b get() = destination

/** An offset's packed value. */
val androidx.compose.ui.geometry.Offset.a: Long get() = packedValue
