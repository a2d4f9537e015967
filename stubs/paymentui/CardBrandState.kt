// Stands in for Stripe's card brand view's state (address.CallbackDispatcher 19); Stripe is not served.
package paymentui

import models.CardBrandModel

/** What the card brand view shows: the brand of the number typed, the one the rider picked, and the choices. */
data class CardBrandState(
    val loading: Boolean = false,
    val enabled: Boolean = true,
    val showsError: Boolean = false,
    val tint: Int? = null,
    val brand: CardBrandModel? = null,
    val picked: CardBrandModel? = null,
    val choices: List<CardBrandModel>? = null,
    val choosable: Boolean = false,
    val expanded: Boolean = false,
    val errorColor: Int = 0,
) {
    companion object {
        /** copy() with the values that [mask]'s set bits name kept from [state]. */
        @JvmStatic
        fun copyWith(
            state: CardBrandState,
            loading: Boolean,
            enabled: Boolean,
            showsError: Boolean,
            tint: Int?,
            brand: CardBrandModel?,
            picked: CardBrandModel?,
            choices: List<CardBrandModel>?,
            choosable: Boolean,
            expanded: Boolean,
            errorColor: Int,
            mask: Int,
        ): CardBrandState = CardBrandState(
            if (mask and 1 != 0) state.loading else loading,
            if (mask and 2 != 0) state.enabled else enabled,
            if (mask and 4 != 0) state.showsError else showsError,
            if (mask and 8 != 0) state.tint else tint,
            if (mask and 16 != 0) state.brand else brand,
            if (mask and 32 != 0) state.picked else picked,
            if (mask and 64 != 0) state.choices else choices,
            if (mask and 128 != 0) state.choosable else choosable,
            if (mask and 256 != 0) state.expanded else expanded,
            if (mask and 512 != 0) state.errorColor else errorColor,
        )
    }
}
