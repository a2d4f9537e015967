// Kept names that the app.ui package's Kotlin code calls: members of Compose's classes (Composer, ScopeUpdateScope, Color, FontWeight, Modifier, CompositionLocal) under the shrunk code's names and Compose material's internal getString.
@file:Suppress("DEPRECATION", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.collectAsState as composeCollectAsState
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

/** Color.Black */
val Color.Companion.b: Color get() = Black

/** Color.White, packed. */
val Color.Companion.f: Long get() = White.value.toLong()

/** Color.Transparent, packed. */
val Color.Companion.k: Long get() = Transparent.value.toLong()

/** FontWeight.Medium */
val FontWeight.Companion.f: FontWeight get() = Medium

/** FontWeight.Bold, as the sheet's title without a subtitle reads it. */
val FontWeight.Companion.i: FontWeight get() = Bold

/** FontWeight.Bold */
val FontWeight.Companion.p: FontWeight get() = Bold

/** Modifier.then */
fun Modifier.c(other: Modifier): Modifier = then(other)

/** ProvidableCompositionLocal.provides */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

// Library members that the app.ui package calls by a name of its own.

/** Compose material's string number [string] of its internal Strings, in their order (4 = the dropdown menu's label). */
@androidx.compose.runtime.Composable
fun getString(string: Int): String {
  val strings = androidx.compose.material.Strings
  return when (string) {
    0 -> androidx.compose.material.getString(strings.NavigationMenu)
    1 -> androidx.compose.material.getString(strings.CloseDrawer)
    2 -> androidx.compose.material.getString(strings.CloseSheet)
    3 -> androidx.compose.material.getString(strings.DefaultErrorMessage)
    4 -> androidx.compose.material.getString(strings.ExposedDropdownMenu)
    5 -> androidx.compose.material.getString(strings.SliderRangeStart)
    6 -> androidx.compose.material.getString(strings.SliderRangeEnd)
    7 -> androidx.compose.material.getString(strings.SnackbarPaneTitle)
    else -> throw IllegalArgumentException("no material string $string")
  }
}

// Alignment, Arrangement and Typography, as the share screen reads them.

/** Alignment.Center */
val androidx.compose.ui.Alignment.Companion.e: androidx.compose.ui.Alignment get() = Center

/** Alignment.CenterVertically */
val androidx.compose.ui.Alignment.Companion.j: androidx.compose.ui.Alignment.Vertical get() = CenterVertically

/** Arrangement.Center */
val androidx.compose.foundation.layout.Arrangement.e: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
  get() = androidx.compose.foundation.layout.Arrangement.Center

/** FontWeight.W800, as in the other packages' kept names */
val FontWeight.Companion.h: FontWeight get() = W800

/** Typography.body1 */
val androidx.compose.material.Typography.e: androidx.compose.ui.text.TextStyle get() = body1

/** Compose's collectAsState, under the import that the shrunk code names it by. */
@androidx.compose.runtime.Composable
fun <T> kotlinx.coroutines.flow.StateFlow<T>.collectAsState(): androidx.compose.runtime.State<T> =
  composeCollectAsState()
