// Keeps the name under which the merged callbacks read an animation's frame: Compose animation core's AnimationScope.
package app.animation

typealias AnimationFrame = androidx.compose.animation.core.AnimationScope<*, *>
