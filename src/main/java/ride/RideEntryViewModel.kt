package ride

import androidx.lifecycle.viewModelScope
import app.dispatch.MultiTypeHandler
import app.ui.systembars.BaseViewModel
import app.viewstate.ScreenState
import feedback.FeedbackState
import kotlin.coroutines.Continuation
import messages.MessageAction

/** The ride that the entry is about. */
data class RideRating(@JvmField val id: Int)

/**
 * The ride entry's view model (a finished ride's summary: reload, report an issue or damage). Its
 * screen and the factory case that makes it are not in the first commit; the screen actions
 * (actions.ScreenActionInvoker 12 to 15) reach these members.
 */
class RideEntryViewModel(
  @JvmField val pickupRepository: MultiTypeHandler,
  @JvmField val ratingState: RideRating,
) : BaseViewModel() {

  @JvmField
  val stateHolder = ScreenState(viewModelScope, FeedbackState(), null)

  override fun createStateHolder(): MessageAction<*> = stateHolder.holder

  /** Loads the entry again (the screen actions' case 14). */
  fun reload() {
    actions.ScreenActionInvoker(0, this, RideEntryViewModel::class.java, "reload", "reload()V", 0, 14).invoke()
  }
}

/**
 * Asks for the ride entry again. The first commit holds no call that loads it, so the request
 * answers the ride it has.
 */
class RideEntryLoadRequest(private val viewModel: RideEntryViewModel, completion: Continuation<*>?) : suspend () -> RideRating {
  override suspend fun invoke(): RideRating = viewModel.ratingState
}

/** The entry loaded: loading ends. */
class RideEntryLoadOnSuccess(private val viewModel: RideEntryViewModel, completion: Continuation<*>?) : suspend (RideRating) -> Unit {
  override suspend fun invoke(rating: RideRating) {
    viewModel.runAction(null) { FeedbackState.copy(it as FeedbackState, false) }
  }
}

/** The load failed: loading ends, and the failure is left to be shown. */
class RideEntryLoadOnError(private val viewModel: RideEntryViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Boolean {
  override suspend fun invoke(error: Throwable): Boolean {
    viewModel.runAction(null) { FeedbackState.copy(it as FeedbackState, false) }
    return false
  }
}
