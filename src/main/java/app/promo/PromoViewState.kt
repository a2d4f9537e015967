package app.promo

import app.promofield.PromoFieldStatus
import app.ui.systembars.UiMarker
import tormevan.rider.data.user.PromoInfoResponse

/** The promo code screen: a code being entered, how the last one went, and the rider's discounts. */
data class PromoViewState(
    val isLoading: Boolean = false,
    val fieldStatus: PromoFieldStatus? = null,
    val info: PromoInfoResponse? = null,
) : UiMarker
