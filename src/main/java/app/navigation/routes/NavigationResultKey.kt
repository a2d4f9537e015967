package app.navigation.routes

/**
 * The keys under which screens hand results back to the entry before them; a key's name is the
 * key of the entry's saved state.
 */
enum class NavigationResultKey {
  AddonInfoNavigationCheckChangeResult,
  ApiErrorNavigationResult,
  ImagesNavigationResult,
  DeselectedVehiclePricingResult,
  InsufficientFundsEndRideNavigationResult,
  MoreVehicleActionsResult,
  NoCameraFoundNavigationResult,
  PhoneNumberVerifiedNavigationResult,
  ReservationCanceledResult,
  ScanCodeNavigationResult,
  SelectedPaymentMethodResult,
  SelectedVehiclePricingResult,
  StartRideNavigationResultSuccess,
  TaxiAddCommentResult,
  TaxiCancelScheduledRideResult,
  TaxiScheduledRidesResult,
  VehiclePauseStateUpdatedResult,
}
