package app.register

import app.ui.systembars.UiMarker
import java.io.File

/**
 * Defaults give an empty, idle screen with Continue disabled.
 */
internal data class RegisterViewState(
  val documentCount: Int = 0,
  val documentImage: File? = null,
  val isContinueButtonLoading: Boolean = false,
  val isContinueButtonEnabled: Boolean = false,
  val isUploadIdDialogVisible: Boolean = false,
  val dialog: Dialog? = null,
) : UiMarker {
  companion object {
    /**
     * copy, as Java callers write it: a value is taken where its bit in [mask] is clear (bit 0
     * documentCount, 1 documentImage, 2 isContinueButtonLoading, 3 isContinueButtonEnabled,
     * 4 isUploadIdDialogVisible), else the state's own stays.
     */
    @JvmStatic
    fun copy(
      state: RegisterViewState,
      documentCount: Int,
      documentImage: File?,
      isContinueButtonLoading: Boolean,
      isContinueButtonEnabled: Boolean,
      isUploadIdDialogVisible: Boolean,
      mask: Int,
    ): RegisterViewState = state.copy(
      documentCount = if (mask and 1 == 0) documentCount else state.documentCount,
      documentImage = if (mask and 2 == 0) documentImage else state.documentImage,
      isContinueButtonLoading = if (mask and 4 == 0) isContinueButtonLoading else state.isContinueButtonLoading,
      isContinueButtonEnabled = if (mask and 8 == 0) isContinueButtonEnabled else state.isContinueButtonEnabled,
      isUploadIdDialogVisible = if (mask and 16 == 0) isUploadIdDialogVisible else state.isUploadIdDialogVisible,
    )
  }
}
