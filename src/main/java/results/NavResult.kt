/*
 * Gives the wallet's navigation result keys the names its code uses. Each field holds the
 * NavigationResultKey value of the same name, read once when the object is first used, so both
 * names reach the same key.
 */
package results

import app.navigation.routes.NavigationResultKey

/** The result keys as the wallet's code names them. */
object NavResult {
    @JvmField val WebPaymentCardAddedNavigationResult = NavigationResultKey.WebPaymentCardAddedNavigationResult
    @JvmField val PaymentCardAddedNavigationResult = NavigationResultKey.PaymentCardAddedNavigationResult
    @JvmField val AddPaymentCardNavigationResult = NavigationResultKey.AddPaymentCardNavigationResult
    @JvmField val PaymentSuccessNavigationResult = NavigationResultKey.PaymentSuccessNavigationResult
    @JvmField val WebPaymentSuccessNavigationResult = NavigationResultKey.WebPaymentSuccessNavigationResult
    @JvmField val PaymentMethodUpdatedResult = NavigationResultKey.PaymentMethodUpdatedResult
    @JvmField val ApiErrorNavigationResult = NavigationResultKey.ApiErrorNavigationResult
}
