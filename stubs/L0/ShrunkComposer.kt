// Hands Compose runtime's Composer (a sealed interface) on under the shrunk names that the app's Java copy of maps-compose's marker code calls on the composer's implementation (internal to the runtime).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package L0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

class ShrunkComposer private constructor(@JvmField val composer: Composer) {
  /** The applier of the composition (a). */
  @JvmField
  val a: Applier<*> = composer.applier

  /** Whether the node group opened by V is being inserted (O), read after V. */
  @JvmField
  var O: Boolean = composer.inserting

  /** Set when a node is expected next (q); V has already told the composer. */
  @JvmField
  var q: Boolean = false

  fun b0(key: Int): Composer = composer.startRestartGroup(key)

  fun a0(key: Int) = composer.startReplaceGroup(key)

  fun g(value: Any?): Boolean = composer.changed(value)

  fun d(value: Float): Boolean = composer.changed(value)

  fun f(value: Long): Boolean = composer.changed(value)

  fun h(value: Boolean): Boolean = composer.changed(value)

  fun i(value: Any?): Boolean = composer.changedInstance(value)

  fun P(): Any? = composer.rememberedValue()

  fun l0(value: Any?) = composer.updateRememberedValue(value)

  /** Ends the node group (true) or the replace group (false) opened last. */
  fun t(node: Boolean) = if (node) composer.endNode() else composer.endReplaceGroup()

  /** endRestartGroup: the scope that the restart block (its d) is set on, or null. */
  fun x(): p0_2? = composer.endRestartGroup()?.let { p0_2(it) }

  fun W() = composer.startDefaults()

  fun E(): Boolean = composer.defaultsInvalid

  fun U() = composer.skipToGroupEnd()

  fun u() = composer.endDefaults()

  /** startNode; O then tells whether the node is inserted. */
  @Suppress("UNUSED_PARAMETER")
  fun V(key: Any?, group: Int, data: Any?, kind: Int) {
    composer.startNode()
    O = composer.inserting
  }

  fun o(factory: Function0<*>) = composer.createNode(factory)

  fun o0() = composer.useNode()

  fun <T> m(local: CompositionLocal<T>): T = composer.consume(local)

  companion object {
    /** The composer (a Composer, or one already under its shrunk names) under its shrunk names. */
    @JvmStatic
    fun of(composer: Any): ShrunkComposer = composer as? ShrunkComposer ?: ShrunkComposer(composer as Composer)
  }
}
