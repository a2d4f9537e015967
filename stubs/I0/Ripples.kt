// Stand-ins for Compose material-ripple's internals as the shrunk code names them: s_2.a (the default state-layer tween), y_2 (a ripple's state layer: b its alpha state, d its active interactions, e the one it shows, and its animated alpha), w_2 and x_2 (the state layer's fade in and out).
package I0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

object s_2 {
  @JvmField
  val a: TweenSpec<Float> = TweenSpec(15, 0, LinearEasing)
}

class y_2(@JvmField val b: State<RippleAlpha>) {
  @JvmField
  val d = ArrayList<Interaction>()

  @JvmField
  var e: Interaction? = null

  /** The alpha the state layer is drawn with. */
  @JvmField
  val animatedAlpha = Animatable(0f)
}

/** Fades [layer] in to [targetAlpha]. */
class w_2(private val layer: y_2, private val targetAlpha: Float, private val spec: AnimationSpec<Float>, completion: Any?) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    layer.animatedAlpha.animateTo(targetAlpha, spec)
  }
}

/** Fades [layer] out. */
class x_2(private val layer: y_2, private val spec: AnimationSpec<Float>, completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    layer.animatedAlpha.animateTo(0f, spec)
  }
}
