package app.navigation.routes

/** Going back one screen, under the name that the log-in's callbacks (app.payment3.WebPaymentNavigationCallbacks case 7) give it. */
typealias RentalInfo = nav.BackNavigation
