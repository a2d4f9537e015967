// Stand-ins for Stripe's primary button state, remote images (Coil's), painters, composed modifiers and its step progress (which draws nothing), as the app's merged lambdas call them; Stripe is not served.
package app.ui2

import runtime.unwrapComposer
import L0.call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import coil3.compose.AsyncImage

/** What the primary button shows and does. */
data class ButtonState(
  val selected: Boolean?,
  val text: String,
  val loading: Boolean,
  val action: Any?,
  val enabled: Boolean,
  val items: List<Any?>,
  val note: Any?,
  val onClick: () -> Unit,
  val onSecondary: () -> Unit,
  val loaded: Boolean,
)

object ButtonStates {
  @JvmStatic
  fun create(
    selected: Boolean?,
    text: String,
    loading: Boolean,
    action: Any?,
    enabled: Boolean,
    items: List<Any?>,
    note: Any?,
    onClick: () -> Unit,
    onSecondary: () -> Unit,
    loaded: Boolean,
  ): ButtonState = ButtonState(selected, text, loading, action, enabled, items, note, onClick, onSecondary, loaded)
}

object ImageRequests {
  /** The image at [url] (Coil takes the address as its request). */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun request(url: String?, crossfade: Boolean): Any? = url
}

object RemoteImages {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun image(request: Any?, contentDescription: String?, alignment: Alignment, modifier: Modifier, composer: Any, changed: Int) {
    composer.unwrapComposer().call { AsyncImage(request, contentDescription, modifier) }
  }
}

object Painters {
  @JvmStatic
  fun painter(composer: Any, id: Int): Painter = g7.d0_2.b(composer.unwrapComposer(), id)
}

object ModifierFactory {
  /** Modifier.composed: [factory] is the compiled composable factory (modifier, composer, changed). */
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun composed(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier =
    modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)

  /** The modifier with each composed element made in [composer]. */
  @JvmStatic
  fun materialize(composer: Any, modifier: Modifier): Modifier = composer.unwrapComposer().materialize(modifier)
}

object StepViews {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun progress(model: Any?, step: Any?, modifier: Modifier?, composer: Any, changed: Int) {
  }
}
