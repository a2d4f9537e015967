package app.ridefinish

/** A change of the end-ride photo screen's state, chosen by [kind]. Kind 1 drops the selected photo, so that another can be taken. */
class EndRideClickAction(private val viewModel: EndRidePhotoViewModel, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        1 -> (state as EndRidePhotoState).withSlot(state.selected) { it.copy(file = null, confirmed = false) }
        else -> throw IllegalArgumentException("No end-ride photo action of kind $kind")
    }
}
