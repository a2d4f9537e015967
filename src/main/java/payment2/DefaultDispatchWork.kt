package payment2

import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Moves the swipe state back to its default value when requested.
 */
@OptIn(ExperimentalMaterialApi::class)
class DefaultDispatchWork(
    private val runOnDefault: Boolean,
    private val dispatcherWork: DismissState,
) {
    /**
     * Does nothing when runOnDefault is false; otherwise it suspends until the animation finishes.
     */
    suspend operator fun invoke() {
        if (runOnDefault) {
            dispatcherWork.animateTo(DismissValue.Default)
        }
    }
}
