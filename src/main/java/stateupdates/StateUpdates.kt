package stateupdates

import app.ridefinish.EndRidePhotoState
import app.rent.ActionHandler
import app.ridefinish.EndRidePhotoViewModel
import java.io.File

/**
 * The state update of [kind] by [viewModel] with [value] (17: the end-ride photo saved at the file,
 * in the selected slot, to confirm; the view model's capture is over).
 */
class PairArgUpdate(private val kind: Int, private val viewModel: EndRidePhotoViewModel, private val value: Any?) :
    (EndRidePhotoState) -> EndRidePhotoState {
    override fun invoke(state: EndRidePhotoState): EndRidePhotoState {
        viewModel.capturing.value = false
        return state.withSlot(state.selected) { it.copy(file = (value as File).path, confirmed = false) }
    }
}

/**
 * The state update of [kind] with [value], as the merged state updates (app.rent.ActionHandler) make
 * it by the same kind (18: the subscription plan picked, which the subscriptions screen's state keeps).
 */
class ValueUpdate(private val kind: Int, private val value: Any?) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = ActionHandler(kind, value).invoke(state)
}
