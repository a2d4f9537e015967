// Keeps the name of the semantics block inside Compose foundation's progressSemantics (its progress bar range), which has no public member of its own.
package foundation

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

class RangeSemantics(
  private val current: Float,
  private val range: ClosedFloatingPointRange<Float>,
  private val steps: Int,
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.progressBarRangeInfo = ProgressBarRangeInfo(current, range, steps)
  }
}
