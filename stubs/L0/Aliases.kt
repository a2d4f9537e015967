// Kept names for Compose runtime's Composer helpers as the shrunk Kotlin code names them.
package L0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * The updater of the node being emitted (SkippableUpdater, made by calling z0_2 or its a); the node
 * type, ComposeUiNode, is internal to Compose UI.
 */
object z0_2 {
  operator fun invoke(composer: Composer): SkippableUpdater<Any> = SkippableUpdater(composer)

  fun a(composer: Composer): SkippableUpdater<Any> = SkippableUpdater(composer)
}

/** Composer.Companion: a = Empty, the value of a slot that holds nothing yet. */
object l {
  @JvmField
  val a: Any = Composer.Empty
}

/** Stand-in for a Compose runtime class that the shrunk code names L0.v_2 (not identified): x records a value read. */
class v_2 {
  @JvmField
  val reads = HashSet<Any?>()

  fun x(value: Any?) {
    reads.add(value)
  }
}
