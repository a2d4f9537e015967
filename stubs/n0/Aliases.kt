// Kept names for Compose animation-core's types as the shrunk Kotlin code names them: m_2 = AnimationSpec (of the bottom sheet's offset).
package n0

typealias m_2 = androidx.compose.animation.core.AnimationSpec<Float>
