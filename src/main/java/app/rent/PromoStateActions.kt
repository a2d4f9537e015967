package app.rent

import app.promo.PromoViewState
import app.promofield.PromoFieldStatus
import app.support.ui.BottomSheetState
import androidx.compose.ui.unit.dp
import tormevan.rider.data.user.PromoCodeResponse

/**
 * A change of a screen's state by kind, as the promo code screen makes it: 2, a promo code was
 * taken, with the backend's message; 4, the bottom sheet's positional threshold (its smallest
 * height, 56 dp, as the sheet's composables give it). The merged ActionHandler of the first commit (ActionHandler.java,
 * still left out) takes over these kinds when it comes in.
 */
class ActionHandler(private val kind: Int, private val payload: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // The bottom sheet's positional threshold: its smallest height, whatever the distance.
        4 -> with((payload as BottomSheetState).requireDensity()) { 56.dp.toPx() }
        2 -> (value as PromoViewState).copy(isLoading = false, fieldStatus = PromoFieldStatus(true, (payload as PromoCodeResponse).message))
        else -> throw IllegalArgumentException("No state change of kind $kind")
    }
}
