package app.navigation.routes

/**
 * The keys under which screens hand results back to the entry before them; a key's name is the
 * key of the entry's saved state.
 */
enum class NavigationResultKey {
  AddPaymentCardNavigationResult,
  AddonInfoNavigationCheckChangeResult,
  ApiErrorNavigationResult,
  ImagesNavigationResult,
  DeselectedVehiclePricingResult,
  InsufficientFundsEndRideNavigationResult,
  MoreVehicleActionsResult,
  NoCameraFoundNavigationResult,
  PaymentCardAddedNavigationResult,
  PaymentMethodSelectedResult,
  PaymentMethodUpdatedResult,
  PaymentSuccessNavigationResult,
  PhoneNumberVerifiedNavigationResult,
  ReservationCanceledResult,
  ScanCodeNavigationResult,
  SelectedPaymentMethodResult,
  SelectedVehiclePricingResult,
  SelectionNavigationResult,
  StartRideNavigationResultSuccess,
  TaxiAddCommentResult,
  TaxiCancelScheduledRideResult,
  TaxiScheduledRidesResult,
  VehiclePauseStateUpdatedResult,
  WebPaymentCardAddedNavigationResult,
  WebPaymentSuccessNavigationResult,
}
