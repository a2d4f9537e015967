// Kept names for Compose animation-core's types as the shrunk Kotlin code names them: m_2 = AnimationSpec (of the bottom sheet's offset), O_2 = MutableTransitionState (of a menu's expanded flag), j0_2 = Transition.
package n0

typealias m_2 = androidx.compose.animation.core.AnimationSpec<Float>

typealias O_2 = androidx.compose.animation.core.MutableTransitionState<Boolean>

typealias j0_2 = androidx.compose.animation.core.Transition<Any?>
