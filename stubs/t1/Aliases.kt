// Stand-in for Compose UI's AbstractComposeView as the shrunk code calls it: Content draws the view's composition with the composer it is given.
package t1

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.UriHandler

abstract class a_2 {
  abstract fun Content(composer: Composer, changed: Int)
}

/** CompositionLocalsKt: e = LocalDensity. */
object e0_2 {
  @JvmField
  val e = androidx.compose.ui.platform.LocalDensity

  /** ProvideCommonCompositionLocals: [content] with the owner's density and [uriHandler] provided. */
  @JvmStatic
  fun a(owner: s_2?, uriHandler: UriHandler?, content: Function2<Any?, Any?, Any?>?, composer: Composer, changed: Int) {
    val body: @androidx.compose.runtime.Composable () -> Unit = {
      androidx.compose.runtime.CompositionLocalProvider(
        androidx.compose.ui.platform.LocalDensity provides owner!!.a,
        androidx.compose.ui.platform.LocalUriHandler provides uriHandler!!,
      ) {
        @Suppress("UNCHECKED_CAST")
        (content as (@androidx.compose.runtime.Composable () -> Unit)?)?.invoke()
      }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
  }
}

/** The owner of a composition's layout nodes (Compose UI's Owner, internal to Compose UI): the view that hosts them. */
interface s_2 {
  val a: androidx.compose.ui.unit.Density
}
