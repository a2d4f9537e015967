package app.ridefinish

/** A change of the photo screen's state by kind: 4, the photos are being sent. */
class PhotoStateReducer(private val kind: Int) : (EndRidePhotoState) -> EndRidePhotoState {
    override fun invoke(state: EndRidePhotoState): EndRidePhotoState = when (kind) {
        4 -> state.copy(submitting = true)
        else -> throw IllegalArgumentException("No photo state change of kind $kind")
    }
}

/**
 * A change of the photo screen's state that reads its view model, by kind: 2, a send that the
 * state does not allow yet picks the first photo still to confirm.
 */
class EndRidePhotoReducer(private val viewModel: EndRidePhotoViewModel, private val kind: Int) : (EndRidePhotoState) -> EndRidePhotoState {
    override fun invoke(state: EndRidePhotoState): EndRidePhotoState = when (kind) {
        2 -> state.photoSlots.indexOfFirst { !it.confirmed }.let { if (it < 0) state else state.copy(selected = it) }
        else -> throw IllegalArgumentException("No photo state change of kind $kind")
    }
}
