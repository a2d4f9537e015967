// Kept names for Compose animation-core's classes as the shrunk code names them: O_2 = MutableTransitionState (of a menu's expanded flag), j0_2 = Transition.
package n0

typealias O_2 = androidx.compose.animation.core.MutableTransitionState<Boolean>

typealias j0_2 = androidx.compose.animation.core.Transition<Any?>
