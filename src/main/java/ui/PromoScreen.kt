package ui

import androidx.compose.runtime.Composable
import app.ui.PromoUi
import tormevan.rider.data.user.PromoInfoResponse

/** The promo screen's body under the name its restart lambda calls (PromoUi.Content). */
object PromoScreen {
    @JvmStatic
    @Composable
    fun show(
        info: PromoInfoResponse?,
        promoCode: String,
        onPromoCodeChange: (String) -> Unit,
        onAdd: () -> Any?,
        isLoading: Boolean,
        onScan: () -> Any?,
        onShare: () -> Any?,
    ) = PromoUi.Content(info, promoCode, onPromoCodeChange, onAdd, isLoading, onScan, onShare)
}
