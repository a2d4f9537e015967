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
) : UiMarker
