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
  val count: Int = 0,
  val step: Int = 1,
  val isDone: Boolean = false,
  val loading: Boolean = false,
  val pullRefreshing: Boolean = false,
) : UiMarker
