// Kept names for Compose runtime's Composer members as the car list's composables call them: isSkipping = skipping, end = the group's or node's end, currentLocals = currentCompositionLocalMap.
package app.carlist

import androidx.compose.runtime.Composer

fun Composer.isSkipping(): Boolean = skipping

fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

fun Composer.currentLocals() = currentCompositionLocalMap
