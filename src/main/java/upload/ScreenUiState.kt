package upload

import app.ui.systembars.UiMarker
import java.io.File

/**
 * The document screen's state: the last picture taken ([image]), how many there are, the [step]
 * (1 for the first picture), whether they are all uploaded ([isDone]), whether an upload is under
 * way, and whether a pull-to-refresh is.
 */
data class ScreenUiState(
  val image: File? = null,
  @JvmField val count: Int = 0,
  val step: Int = 1,
  val isDone: Boolean = false,
  @JvmField val loading: Boolean = false,
  @JvmField val pullRefreshing: Boolean = false,
) : UiMarker {
  companion object {
    /** A copy of [state] with the fields whose bit in [mask] is clear (bit 0: image ... bit 5: pull refreshing) taken from the arguments. */
    @JvmStatic
    fun copy(state: ScreenUiState, image: File?, count: Int, step: Int, isDone: Boolean, loading: Boolean, pullRefreshing: Boolean, mask: Int): ScreenUiState =
      state.copy(
        image = if (mask and 1 != 0) state.image else image,
        count = if (mask and 2 != 0) state.count else count,
        step = if (mask and 4 != 0) state.step else step,
        isDone = if (mask and 8 != 0) state.isDone else isDone,
        loading = if (mask and 16 != 0) state.loading else loading,
        pullRefreshing = if (mask and 32 != 0) state.pullRefreshing else pullRefreshing,
      )
  }
}
