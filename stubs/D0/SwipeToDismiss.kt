// Stand-ins for Compose material's swipe-to-dismiss types as the shrunk code names them (J0_2 = DismissValue, G0 = DismissDirection, r1_2 = ThresholdConfig, c3_2 = the defaults' holder that the thresholds read first); material marks its own experimental, and the app uses none.
package D0

enum class J0_2 { Default, DismissedToEnd, DismissedToStart }

enum class G0 { StartToEnd, EndToStart }

interface r1_2 {
  /** The offset between [from] and [to] past which a swipe settles at the other anchor. */
  fun a(density: androidx.compose.ui.unit.Density?, from: Float, to: Float): Float
}

object c3_2 {
  @JvmField
  val a: Any = Unit
}
