// Kept names for members of Compose's classes as the shrunk code of the request sheet calls them (the same as in app/ui/Aliases.kt, for this package).
@file:OptIn(InternalComposeApi::class)

package requestride

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

fun Composer.a0(key: Int) = startReplaceableGroup(key)
fun Composer.w() = endReplaceableGroup()
fun Composer.t(node: Boolean) = if (node) endNode() else endReplaceableGroup()
fun Composer.v() = endNode()
fun Composer.G(): Boolean = skipping
fun Composer.U() = skipToGroupEnd()
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.P(): Any? = rememberedValue()
val Composer.P: Int get() = compoundKeyHash
fun Composer.l0(value: Any?) = updateRememberedValue(value)
fun <T> Composer.m(local: CompositionLocal<T>): T = consume(local)
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.C(): CompositionLocalMap = currentCompositionLocalMap
val Composer.a: Applier<*> get() = applier
fun Composer.B(): Applier<*> = applier
val Composer.O: Boolean get() = inserting
fun Composer.F(): Boolean = inserting
fun Composer.d0() = startReusableNode()
fun <T> Composer.o(factory: () -> T) = createNode(factory)
fun Composer.o0() = useNode()

/** Modifier.then. */
fun Modifier.c(other: Modifier): Modifier = then(other)

/** The Int of a MutableIntState. */
fun MutableIntState.i(): Int = intValue

/** BoxScope's matchParentSize (b) and align (a). */
fun BoxScope.b(modifier: Modifier): Modifier = with(this) { modifier.matchParentSize() }
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** Color.White (f), packed; c = the colour at another alpha. */
val Color.Companion.f: Long get() = White.value.toLong()
fun Color.Companion.c(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** FontWeight.Companion: e = Normal, f = Medium, h = SemiBold. */
val FontWeight.Companion.e: FontWeight get() = Normal
val FontWeight.Companion.f: FontWeight get() = Medium
val FontWeight.Companion.h: FontWeight get() = SemiBold
