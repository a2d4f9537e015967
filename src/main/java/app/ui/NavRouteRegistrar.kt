package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog

/**
 * Puts the app's routes into a navigation graph: full screens with their slides, and dialogs.
 * The contents are the route holders' composable lambdas, which the graph's Java code hands on
 * as plain objects.
 */
object NavRouteRegistrar {
    /**
     * A full-screen route. A null transition (its bit set in [mask]: 8 enter, 16 exit, 32 pop
     * enter, 64 pop exit) takes the default: the graph's for enter and exit, enter's and exit's
     * for the pops.
     */
    @JvmStatic
    @JvmName("composable\$default")
    fun composableDefault(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        enterTransition: Function1<Any?, Any?>?,
        exitTransition: Function1<Any?, Any?>?,
        popEnterTransition: Function1<Any?, Any?>?,
        popExitTransition: Function1<Any?, Any?>?,
        content: Any,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) {
        val enter = enterTransition?.let { transition -> { scope: AnimatedContentTransitionScope<NavBackStackEntry> -> transition(scope) as EnterTransition? } }
        val exit = exitTransition?.let { transition -> { scope: AnimatedContentTransitionScope<NavBackStackEntry> -> transition(scope) as ExitTransition? } }
        val popEnter = popEnterTransition?.let { transition -> { scope: AnimatedContentTransitionScope<NavBackStackEntry> -> transition(scope) as EnterTransition? } } ?: enter
        val popExit = popExitTransition?.let { transition -> { scope: AnimatedContentTransitionScope<NavBackStackEntry> -> transition(scope) as ExitTransition? } } ?: exit
        builder.composable(
            route,
            arguments ?: emptyList(),
            emptyList(),
            enter?.let { { it(this) } },
            exit?.let { { it(this) } },
            popEnter?.let { { it(this) } },
            popExit?.let { { it(this) } },
            null,
        ) { entry -> invokeContent(content, this, entry, currentComposer) }
    }

    /**
     * Calls a composable of two values: a lambda that Compose's runtime wraps, or that the app's
     * code builds (under either of its names; one of them is a function of several arities, which
     * a cast to one arity refuses), takes them through its own invoke; any other is a function of
     * the two values, the composer and its flags.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun invokeContent(content: Any, first: Any?, second: Any?, composer: Composer) {
        if (content is ComposableLambda) {
            content.invoke(first, second, composer, 0)
        } else if (content is composable.ComposableLambda) {
            content.invoke(first, second, composer, 0)
        } else if (content is composables.ComposableLambda) {
            content.invoke(first, second, composer, 0)
        } else {
            (content as Function4<Any?, Any?, Composer, Int, Any?>).invoke(first, second, composer, 0)
        }
    }

    /** Calls a composable of one value, as [invokeContent] does for two. */
    @Suppress("UNCHECKED_CAST")
    internal fun invokeContent(content: Any, value: Any?, composer: Composer) {
        if (content is ComposableLambda) {
            content.invoke(value, composer, 0)
        } else if (content is composable.ComposableLambda) {
            content.invoke(value, composer, 0)
        } else if (content is composables.ComposableLambda) {
            content.invoke(value, composer, 0)
        } else {
            (content as Function3<Any?, Composer, Int, Any?>).invoke(value, composer, 0)
        }
    }

    /** A dialog route, shown over the screen below it. */
    @JvmStatic
    fun dialog(builder: NavGraphBuilder, route: String, content: Any) {
        builder.dialog(route) { entry -> invokeContent(content, entry, currentComposer) }
    }
}
