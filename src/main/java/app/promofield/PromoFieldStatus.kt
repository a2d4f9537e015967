package app.promofield

/** How the promo code field stands after a code was entered: taken or not, and what to say. */
data class PromoFieldStatus(val success: Boolean, val message: String?)
