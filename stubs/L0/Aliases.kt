// Kept names for Compose runtime's Composer and its helpers as the shrunk Kotlin code names them.
package L0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

typealias m_2 = Composer

/** The composer's implementation, which is internal to the runtime; the code reaches it through Composer. */
typealias q_2 = Composer

typealias d_2 = Applier<*>

/** The Recomposer and its State. */
typealias w0_2 = androidx.compose.runtime.Recomposer

typealias q0_2 = androidx.compose.runtime.Recomposer.State

typealias X_2<T> = androidx.compose.runtime.MutableState<T>

/**
 * The updater of the node being emitted (SkippableUpdater, made by calling z0_2 or its a); the node
 * type, ComposeUiNode, is internal to Compose UI.
 */
object z0_2 {
  operator fun invoke(composer: Composer): SkippableUpdater<Any> = SkippableUpdater(composer)

  fun a(composer: Composer): SkippableUpdater<Any> = SkippableUpdater(composer)
}

/** A snapshot state holding an Int, as the shrunk code names it (V_2) and its implementation (c0_2). */
typealias V_2 = androidx.compose.runtime.MutableIntState

typealias c0_2 = androidx.compose.runtime.MutableIntState

/** Composer.Companion: a = Empty, the value of a slot that holds nothing yet. */
object l {
  @JvmField
  val a: Any = Composer.Empty
}

/** A snapshot State as the shrunk code names it (read by value). */
typealias V0_2 = androidx.compose.runtime.State<*>

/** Stand-in for a Compose runtime class that the shrunk code names L0.v_2 (not identified): x records a value read. */
class v_2 {
  @JvmField
  val reads = HashSet<Any?>()

  fun x(value: Any?) {
    reads.add(value)
  }
}

/** A mutable state, as the shrunk code types it. */
typealias f0_2 = androidx.compose.runtime.MutableState<Any?>
