package app.payment

import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.navigation2.Navigator
import requests.RetryPolicy

/**
 * Closes the screens above route once a payment is paid, handing the paid payment's id back to
 * it as the payment success result; the two other values are unused.
 */
fun Navigator.a(route: String, options: Any?, paymentId: String?, extras: Any?) {
    navigate(NavRouteCommand(route, false, NavigationResult("PaymentSuccessNavigationResult", null, paymentId ?: "")))
}

/** The call's flow of results, under the name that the payment jobs read it by. */
val <T> RetryPolicy<T>.i get() = flow
