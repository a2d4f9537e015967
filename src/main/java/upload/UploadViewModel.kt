package upload

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.lifecycle.viewModelScope
import app.carlist.DispatchAction
import app.navigation2.EventBus
import app.navigation2.MessageCommand
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.ui.systembars.BaseViewModel
import app.viewstate.ScreenState
import data.ApiClient
import data.Preferences
import java.io.File
import kotlinx.coroutines.launch
import messages.MessageAction
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import storage.LocalStorage

/**
 * The document screen's view model: pictures of the rider's document taken into a temporary folder
 * (images_tmp, emptied for the first picture), kept as pending files, and uploaded to the backend
 * once the settings' number of them are taken; the sign-up gets them back then.
 */
class UploadViewModel(
  @JvmField val apiClient: ApiClient,
  @JvmField val preferences: Preferences,
  @JvmField val navigator: EventBus,
  @JvmField val stringsProvider: LocalStorage,
) : BaseViewModel() {

  /** The camera that takes the pictures. */
  @JvmField
  val imageCapture: ImageCapture = ImageCapture.Builder().build()

  /** The pictures taken and not uploaded yet. */
  @JvmField
  val pendingFiles = mutableListOf<File>()

  /** The pictures uploaded so far. */
  private val uploadedFiles = mutableListOf<File>()

  @JvmField
  val uiStateHolder = ScreenState(viewModelScope, ScreenUiState(), null)

  override fun createStateHolder(): MessageAction<*> = uiStateHolder.holder

  /** How many pictures the settings ask for; one where they do not say. */
  val requiredCount: Int get() = preferences.settings().value?.documentUploadCount?.takeIf { it > 0 } ?: 1

  /** Applies update to the screen state. */
  fun updateState(event: Any?, update: ScreenUiState.() -> ScreenUiState) {
    runAction(null) { (it as ScreenUiState).update() }
  }

  /** The capture button: takes the next picture into images_tmp, which the first picture empties (the car list's actions' case 10). */
  fun capture(context: Context) {
    DispatchAction(10, this, context).invoke()
  }

  /**
   * The done button: uploads the pending pictures one by one; once all are uploaded, the sign-up
   * gets their files back. A failed upload is shown, and the pictures stay to be sent again.
   */
  fun upload() {
    if (uiStateHolder.state.value.loading) return
    updateState(null) { copy(loading = true) }
    viewModelScope.launch {
      try {
        while (pendingFiles.isNotEmpty()) {
          val file = pendingFiles.first()
          val response = apiClient.uploadDocument(file.name, file.asRequestBody("image/jpeg".toMediaType()))
          if (!response.isSuccessful) throw retrofit2.HttpException(response)
          uploadedFiles.add(pendingFiles.removeAt(0))
        }
        updateState(null) { copy(loading = false, isDone = true) }
        val paths = uploadedFiles.map { it.path }
        dataSource.navigate(NavRouteCommand("scanIdRoute", true, NavigationResult("ImagesNavigationResult", null, paths)))
      } catch (e: Exception) {
        updateState(null) { copy(loading = false) }
        navigator.showMessage(MessageCommand(e.message ?: stringsProvider.strings().value.text("general.error.message")))
      }
    }
  }
}
