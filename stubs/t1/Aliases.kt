// Stand-in for Compose UI's AbstractComposeView as the shrunk code calls it: Content draws the view's composition with the composer it is given.
package t1

import androidx.compose.runtime.Composer

abstract class a_2 {
  abstract fun Content(composer: Composer, changed: Int)
}

/** CompositionLocalsKt: e = LocalDensity. */
object e0_2 {
  @JvmField
  val e = androidx.compose.ui.platform.LocalDensity
}
