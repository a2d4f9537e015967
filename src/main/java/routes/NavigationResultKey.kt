/*
 * Re-exports the navigation result keys of app.navigation.routes.NavigationResultKey in this
 * package, so code here and its Java callers reach the same key values under the same names.
 */
package routes

/** The result keys as the code of this package names them. */
object NavigationResultKey {
  @JvmField val ScanCodeNavigationResult = app.navigation.routes.NavigationResultKey.ScanCodeNavigationResult
  @JvmField val VehiclePauseStateUpdatedResult = app.navigation.routes.NavigationResultKey.VehiclePauseStateUpdatedResult
  @JvmField val InsufficientFundsEndRideNavigationResult = app.navigation.routes.NavigationResultKey.InsufficientFundsEndRideNavigationResult
  @JvmField val StartRideNavigationResultSuccess = app.navigation.routes.NavigationResultKey.StartRideNavigationResultSuccess
  @JvmField val AddonInfoNavigationCheckChangeResult = app.navigation.routes.NavigationResultKey.AddonInfoNavigationCheckChangeResult
  @JvmField val SelectedPaymentMethodResult = app.navigation.routes.NavigationResultKey.SelectedPaymentMethodResult
  @JvmField val ReservationCanceledResult = app.navigation.routes.NavigationResultKey.ReservationCanceledResult
  @JvmField val MoreVehicleActionsResult = app.navigation.routes.NavigationResultKey.MoreVehicleActionsResult
  @JvmField val SelectedVehiclePricingResult = app.navigation.routes.NavigationResultKey.SelectedVehiclePricingResult
  @JvmField val DeselectedVehiclePricingResult = app.navigation.routes.NavigationResultKey.DeselectedVehiclePricingResult
}
