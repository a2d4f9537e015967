package app.promo

/** The promo code screen's view model ([LoginViewModel]), as the route actions name it. */
typealias PromoViewModel = LoginViewModel
