package app.promo

import app.promofield.PromoFieldStatus
import app.ui.systembars.UiMarker
import tormevan.rider.data.user.PromoInfoResponse

/** The promo code screen: a code being entered, how the last one went, and the rider's discounts. */
data class PromoViewState(
    val isLoading: Boolean = false,
    val fieldStatus: PromoFieldStatus? = null,
    val info: PromoInfoResponse? = null,
) : UiMarker {
    companion object {
        /** copy with the defaults mask of the compiled code: bit i set keeps field i as it is. */
        @JvmStatic
        fun copy(state: PromoViewState, isLoading: Boolean, fieldStatus: PromoFieldStatus?, mask: Int): PromoViewState =
            state.copy(
                isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
                fieldStatus = if (mask and 2 != 0) state.fieldStatus else fieldStatus,
            )
    }
}
