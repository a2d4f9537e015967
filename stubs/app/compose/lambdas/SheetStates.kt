// Kept name for Compose Material's rememberModalBottomSheetState as the app's Java composables call it.
package app.compose.lambdas

import L0.call
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composer

object SheetStates {
  /** The sheet's state from [initialValue]; a null spec or check takes Material's default. */
  @JvmStatic
  fun rememberSheetState(
    initialValue: ModalBottomSheetValue,
    animationSpec: AnimationSpec<Float>?,
    confirmValueChange: ((ModalBottomSheetValue) -> Boolean)?,
    skipHalfExpanded: Boolean,
    composer: Composer,
    changed: Int,
  ): ModalBottomSheetState = composer.call {
    rememberModalBottomSheetState(
      initialValue,
      animationSpec ?: ModalBottomSheetDefaults.AnimationSpec,
      confirmValueChange ?: { true },
      skipHalfExpanded,
    )
  }
}
