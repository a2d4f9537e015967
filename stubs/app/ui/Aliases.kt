// Kept names that the app.ui package's Kotlin code calls on Compose's classes (Composer, ScopeUpdateScope, Color, FontWeight, Modifier, CompositionLocal), as the shrunk code names their members.
@file:Suppress("DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

// Composer, as the compiled composables call it.

/** startRestartGroup */
fun Composer.b0(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup: the scope that recomposes the group, or null when nothing reads state in it. */
fun Composer.x(): ScopeUpdateScope? = endRestartGroup()

/** startReplaceableGroup */
fun Composer.a0(key: Int) = startReplaceableGroup(key)

/** Ends the current group, or the current node when [node] is true. */
fun Composer.t(node: Boolean) = if (node) endNode() else endReplaceableGroup()

/** startDefaults */
fun Composer.W() = startDefaults()

/** endDefaults */
fun Composer.u() = endDefaults()

/** defaultsInvalid */
fun Composer.E(): Boolean = defaultsInvalid

/** skipping */
fun Composer.G(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.U() = skipToGroupEnd()

/** changed, for each type of argument the code compares. */
fun Composer.g(value: Any?): Boolean = changed(value)

fun Composer.h(value: Boolean): Boolean = changed(value)

fun Composer.e(value: Int): Boolean = changed(value)

fun Composer.d(value: Float): Boolean = changed(value)

fun Composer.f(value: Long): Boolean = changed(value)

/** changedInstance */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** rememberedValue */
fun Composer.P(): Any? = rememberedValue()

/** compoundKeyHash */
val Composer.P: Int get() = compoundKeyHash

/** consume */
fun <T> Composer.m(local: CompositionLocal<T>): T = consume(local)

/** currentCompositionLocalMap */
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap

/** applier */
val Composer.a: Applier<*> get() = applier

/** inserting */
val Composer.O: Boolean get() = inserting

/** startReusableNode */
fun Composer.d0() = startReusableNode()

/** createNode */
fun <T> Composer.o(factory: () -> T) = createNode(factory)

/** useNode */
fun Composer.o0() = useNode()

/** The block that recomposes the scope (set through updateScope; it is never read back). */
var ScopeUpdateScope.d: Function2<Composer, Int, Any?>
  get() = throw UnsupportedOperationException("a scope's block is not read back")
  set(block) = updateScope { composer, changed -> block(composer, changed) }

// Other members under the names the code calls them by.

/** Color.value, packed in a Long. */
val Color.a: Long get() = value.toLong()

/** Color.White, packed. */
val Color.Companion.f: Long get() = White.value.toLong()

/** Color.Transparent, packed. */
val Color.Companion.k: Long get() = Transparent.value.toLong()

/** FontWeight.Bold */
val FontWeight.Companion.p: FontWeight get() = Bold

/** Modifier.then */
fun Modifier.c(other: Modifier): Modifier = then(other)

/** ProvidableCompositionLocal.provides */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
