// Kept names for Compose runtime's Composer and its helpers as the shrunk Kotlin code names them.
package L0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

typealias m_2 = Composer

/** The composer's implementation, which is internal to the runtime; the code reaches it through Composer. */
typealias q_2 = Composer

typealias d_2 = Applier<*>

typealias X_2<T> = androidx.compose.runtime.MutableState<T>

/** The updater of the node being emitted; the node type, ComposeUiNode, is internal to Compose UI. */
typealias z0_2 = SkippableUpdater<Any>

/** Composer.Companion: a = Empty, the value of a slot that holds nothing yet. */
object l {
  @JvmField
  val a: Any = Composer.Empty
}
