package data

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tormevan.rider.data.app.Language
import tormevan.rider.data.app.LegalDocument
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.loyalty.LoyaltyResponse
import tormevan.rider.data.payment.ConfirmPaymentIntentResponse
import tormevan.rider.data.payment.DeletePaymentMethodBody
import tormevan.rider.data.payment.DeletePaymentMethodResponse
import tormevan.rider.data.payment.DeleteRenlaLorBody
import tormevan.rider.data.payment.DeleteRenlaLorResponse
import tormevan.rider.data.payment.PaymentIntentResponse
import tormevan.rider.data.payment.PaymentMethodsResponse
import tormevan.rider.data.payment.RenlaLorResponse
import tormevan.rider.data.payment.SaveRenlaLorBody
import tormevan.rider.data.payment.SaveRenlaLorResponse
import tormevan.rider.data.payment.SetPaymentMethodAsSelectedBody
import tormevan.rider.data.payment.SetPaymentMethodAsSelectedResponse
import tormevan.rider.data.payment.StripeChargeResponse
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.payment.custombaseurl.PaymentRequestResponse
import tormevan.rider.data.rent.AvailableBookingBody
import tormevan.rider.data.rent.AvailableBookingResponseSuccess
import tormevan.rider.data.rent.AvailableCarsResponseSuccess
import tormevan.rider.data.rent.BookVehicleBody
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.rider.data.rent.RentZonesResponse
import tormevan.rider.data.ridehistory.RideDetails
import tormevan.rider.data.ridehistory.RideHistoryResponse
import tormevan.rider.data.subscription.CancelSubscriptionResponse
import tormevan.rider.data.subscription.PurchaseResponseSuccess
import tormevan.rider.data.subscription.SubscriptionsResponse
import tormevan.rider.data.support.SupportResponse
import tormevan.rider.data.support.TutorialResponse
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.PlaceSuggestion
import tormevan.rider.data.user.DocumentUploadResponse
import tormevan.rider.data.user.JoinFleetsResponse
import tormevan.rider.data.user.JoinPrivateFleetResponseSuccess
import tormevan.rider.data.user.PromoCodeResponse
import tormevan.rider.data.user.PromoInfoResponse
import tormevan.rider.data.user.SessionResponse
import tormevan.rider.data.user.SmsCodeResponse
import tormevan.rider.data.user.UpdateUserResponse
import tormevan.rider.data.user.User
import tormevan.rider.data.user.VerifySmsCodeResponse
import tormevan.rider.data.vehicle.ReportDamageBody
import tormevan.rider.data.vehicle.ReportIssueResponse
import tormevan.rider.data.vehicle.RideResponse
import tormevan.rider.data.vehicle.UploadedPhoto
import tormevan.rider.data.vehicle.Vehicle
import tormevan.rider.data.vehicle.VehicleIssuesBody
import tormevan.rider.data.vehicle.VehicleIssuesResponse
import tormevan.rider.data.vehicle.VehiclePricing
import tormevan.rider.data.vehicle.VehicleRingResponseSuccess
import tormevan.rider.data.vehicle.VehicleStatusEndingRideResponse
import tormevan.rider.data.vehicle.VehicleStatusResponse
import tormevan.rider.data.vehicle.WelnoTiaResponse
import tormevan.rider.database.zone.ZoneEntity

/**
 * The backend's rider calls.
 */
interface ApiClient : tracking.TrackingHelper, repository.NavigatorHost {
  /** The app's data for the area of a position; status "0" when there is none for it yet. */
  @GET("app/load")
  suspend fun loadApp(@Query("lng") longitude: Double, @Query("lat") latitude: Double): Response<AppLoadResponse>

  /** The signed-in rider. */
  @GET("user")
  suspend fun loadUser(): Response<User>

  /** Saves the rider's changes; a value left null is not sent and stays as it was. */
  @FormUrlEncoded
  @POST("user/update")
  suspend fun updateUser(
    @Field("name") name: String?,
    @Field("email") email: String?,
    @Field("agree_marketing") agreeMarketing: Boolean?,
  ): Response<UpdateUserResponse>

  /** The app's settings. */
  @GET("app/settings")
  suspend fun loadSettings(): Response<RiderSettings>

  /** The app's texts in language, by key. */
  @GET("localization")
  suspend fun loadTexts(@Query("language") language: String): Response<Map<String, String>>

  // Rental: zones, free cars and bookings, and the rider's rental from booking to payment. Each
  // call about a rental answers with the rider's rental as it stands after the call.

  /** The park zones where rental cars are picked up and returned. */
  @GET("rent/zones")
  suspend fun rentZones(): Response<RentZonesResponse>

  /** The rider's rental that is booked or running, if there is one. */
  @GET("rent/current")
  suspend fun currentRental(): Response<CurrentRideResponse>

  /** The vehicle models free from pickup to return: at the pickup zone, and the closest elsewhere. */
  @GET("rent/available-cars")
  suspend fun availableCars(
    @Query("pick_up_location") pickupLocation: Int,
    @Query("return_location") returnLocation: Int,
    @Query("pick_up_date") pickupDate: String,
    @Query("return_date") returnDate: String,
  ): Response<AvailableCarsResponseSuccess>

  /** Whether the booking can be made, its price and addons; a refusal has an error body. */
  @POST("rent/available-booking")
  suspend fun availableBooking(@Body body: AvailableBookingBody): Response<AvailableBookingResponseSuccess>

  /** The price of a booking. */
  @GET("rent/price")
  suspend fun rentalPrice(
    @Query("pick_up_location") pickupLocation: Int,
    @Query("return_location") returnLocation: Int,
    @Query("pick_up_date") pickupDate: String,
    @Query("return_date") returnDate: String,
    @Query("model_id") modelId: Int,
  ): Response<CurrentRideResponse>

  /** Whether a rental can run from pickupDate to returnDate; a refusal has a message. */
  @GET("rent/dates")
  suspend fun checkRentalDates(
    @Query("pick_up_date") pickupDate: String,
    @Query("return_date") returnDate: String,
  ): Response<Unit>

  /** Books a vehicle model. */
  @POST("rent/book")
  suspend fun bookVehicle(@Body body: BookVehicleBody): Response<CurrentRideResponse>

  /** Cancels a booking before its ride starts. */
  @POST("rent/{id}/cancel")
  suspend fun cancelRental(@Path("id") rentalId: Int): Response<CurrentRideResponse>

  /** Starts the ride of a booking, where the rider stands. */
  @FormUrlEncoded
  @POST("rent/{id}/start")
  suspend fun startRental(
    @Path("id") rentalId: Int,
    @Field("lat") latitude: Double?,
    @Field("lng") longitude: Double?,
  ): Response<CurrentRideResponse>

  /** Locks or unlocks (action "LOCK", "UNLOCK") the car's doors from afar. */
  @FormUrlEncoded
  @POST("rent/{id}/doors")
  suspend fun rentalDoors(@Path("id") rentalId: Int, @Field("action") action: String): Response<CurrentRideResponse>

  /** Moves the return of a rental. */
  @FormUrlEncoded
  @POST("rent/{id}/return-date")
  suspend fun updateReturnDate(@Path("id") rentalId: Int, @Field("return_date") returnDate: String): Response<CurrentRideResponse>

  /** Ends the ride where the rider stands and pays it with the payment method. */
  @FormUrlEncoded
  @POST("rent/{id}/pay")
  suspend fun payRental(
    @Path("id") rentalId: Int,
    @Field("payment_method_id") paymentMethodId: String?,
    @Field("lat") latitude: Double?,
    @Field("lng") longitude: Double?,
  ): Response<CurrentRideResponse>

  /** Joins the rider to fleets (ids separated by commas). */
  @FormUrlEncoded
  @POST("fleets/add")
  suspend fun joinFleets(@Field("fleet_ids") fleetIds: String): Response<JoinFleetsResponse>

  // Subscriptions

  /** The plans for a position and an area (a sub-account; null lets the backend choose). */
  @GET("subscriptions")
  suspend fun loadSubscriptions(
    @Query("lat") latitude: Double?,
    @Query("lng") longitude: Double?,
    @Query("subaccount_id") areaId: Int?,
    @Query("price_estimate") priceEstimate: Long?,
  ): Response<SubscriptionsResponse>

  /** Buys a plan; a refusal comes as an error answer (PurchaseResponseError). */
  @FormUrlEncoded
  @POST("subscriptions/purchase")
  suspend fun purchaseSubscription(@Field("subscription_id") subscriptionId: Int): Response<PurchaseResponseSuccess>

  /** Cancels the rider's plan. */
  @FormUrlEncoded
  @POST("subscriptions/cancel")
  suspend fun cancelSubscription(@Field("subscription_id") subscriptionId: Int): Response<CancelSubscriptionResponse>

  // Fleets

  /** Joins the private fleet of an access code; a refusal comes as an error answer (JoinPrivateFleetResponseError). */
  @FormUrlEncoded
  @POST("fleets/join")
  suspend fun joinPrivateFleet(
    @Field("code") code: String,
    @Field("type") type: String,
  ): Response<JoinPrivateFleetResponseSuccess>

  // Ride history

  /** A page (from 1) of the rider's past rides of a kind (SHARING, RENTAL, TAXI; null: all). */
  @GET("rides/history")
  suspend fun loadRideHistory(@Query("type") type: String?, @Query("page") page: Int): Response<RideHistoryResponse>

  /** One past ride in full. */
  @GET("rides/history/details")
  suspend fun loadRideDetails(@Query("id") id: Int, @Query("name") name: String?): Response<RideDetails>

  // Loyalty

  /** The loyalty programme and the rider's level in it. */
  @GET("loyalty")
  suspend fun loadLoyalty(): Response<LoyaltyResponse>

  /** Joins a level; the programme as it then stands. */
  @FormUrlEncoded
  @POST("loyalty/join")
  suspend fun joinLoyaltyLevel(@Field("level") level: Int): Response<LoyaltyResponse>
  // Account: codes by SMS, log-in and sign-up, the rider's language, closing the account, the
  // saved card, legal documents and document uploads.

  /** Sends a code by SMS to the number; with checkUser the number must be a rider's. */
  @FormUrlEncoded
  @POST("auth/code")
  suspend fun requestCode(
    @Field("country_code") countryCode: String,
    @Field("phone") phone: String,
    @Field("check_user") checkUser: Boolean,
    @Field("api_key") apiKey: String,
  ): Response<SmsCodeResponse>

  /** Checks the code sent with token; the answer's phone token stands for the confirmed number. */
  @FormUrlEncoded
  @POST("auth/code/confirm")
  suspend fun confirmCode(
    @Field("code") code: String,
    @Field("token") token: String,
    @Field("api_key") apiKey: String,
  ): Response<VerifySmsCodeResponse>

  /** Opens a session for the rider of the confirmed number. */
  @FormUrlEncoded
  @POST("auth/login")
  suspend fun logIn(@Field("phone_token") phoneToken: String): Response<SessionResponse>

  /** Makes the rider's account for the confirmed number and opens its session. */
  @FormUrlEncoded
  @POST("auth/register")
  suspend fun register(
    @Field("phone_token") phoneToken: String,
    @Field("name") name: String,
    @Field("email") email: String,
    @Field("country") country: String?,
    @Field("agree_marketing") agreeMarketing: Boolean?,
    @Field("referral_code") referralCode: String?,
  ): Response<SessionResponse>

  /** Ends the rider's sessions. */
  @POST("auth/logout")
  suspend fun logOut(): Response<UpdateUserResponse>

  /** The ISO codes of the countries the service runs in, country first when it is one. */
  @GET("app/countries")
  suspend fun loadCountries(@Query("country") country: String): Response<List<String>>

  /** The languages the app's texts are in. */
  @GET("app/languages")
  suspend fun loadLanguages(): Response<List<Language>>

  /** Sets the rider's language. */
  @FormUrlEncoded
  @POST("user/language")
  suspend fun updateLanguage(@Field("language") language: String): Response<UpdateUserResponse>

  /** Closes the rider's account. */
  @POST("user/delete")
  suspend fun deleteAccount(): Response<UpdateUserResponse>

  /** Forgets the rider's saved card. */
  @POST("user/card/delete")
  suspend fun deleteCard(): Response<UpdateUserResponse>

  /** The legal documents, with their addresses in language. */
  @GET("legal/documents")
  suspend fun loadLegalDocuments(@Query("language") language: String): Response<List<LegalDocument>>

  /** Uploads a document (an image file) of the rider. */
  @POST("documents/upload")
  suspend fun uploadDocument(@Query("name") name: String, @Body file: RequestBody): Response<DocumentUploadResponse>
  // Sharing: reservations

  /** Reserves the vehicle for the rider, who is at the position given (none when unknown). */
  @FormUrlEncoded
  @POST("sharing/reserve")
  suspend fun reserveVehicle(
    @Field("vehicle_id") vehicleId: Int,
    @Field("lat") latitude: Double?,
    @Field("lng") longitude: Double?,
  ): Response<Vehicle>

  /** Ends the rider's reservation before its time is up. */
  @POST("sharing/reservation/cancel")
  suspend fun cancelReservation(): Response<Vehicle>

  // Sharing: the rider's ride and the vehicle's actions

  /** The rider's vehicle, in a ride or reserved; null when the rider has none. */
  @GET("sharing/ride")
  suspend fun loadSharingRide(): Response<Vehicle?>

  /** Pauses the rider's ride on the vehicle. */
  @FormUrlEncoded
  @POST("sharing/ride/pause")
  suspend fun pauseRide(@Field("vehicle_id") vehicleId: Int): Response<Vehicle>

  /** Ends the rider's ride on the vehicle where the rider is (none when unknown). */
  @FormUrlEncoded
  @POST("sharing/ride/end")
  suspend fun endRide(
    @Field("vehicle_id") vehicleId: Int,
    @Field("lat") latitude: Double?,
    @Field("lng") longitude: Double?,
  ): Response<VehicleStatusEndingRideResponse>

  /** Ends the rider's ride on the vehicle where the rider is, with the photos (ids joined by commas) of where it is parked. */
  @FormUrlEncoded
  @POST("sharing/ride/end")
  suspend fun endRideWithPhotos(
    @Field("vehicle_id") vehicleId: Int,
    @Field("lat") latitude: Double?,
    @Field("lng") longitude: Double?,
    @Field("photo_ids") photoIds: String,
  ): Response<VehicleStatusEndingRideResponse>

  /** Continues the rider's paused ride on the vehicle; an error answer is a ContinueRideResponseError. */
  @FormUrlEncoded
  @POST("sharing/ride/continue")
  suspend fun continueRide(@Field("vehicle_id") vehicleId: Int): Response<tormevan.rider.data.vehicle.ContinueRideResponseSuccess>

  /** Rings the vehicle; an error answer is a VehicleRingResponseError. */
  @FormUrlEncoded
  @POST("sharing/vehicles/ring")
  suspend fun ringVehicle(@Field("vehicle_id") vehicleId: Int): Response<VehicleRingResponseSuccess>

  // Sharing: commands to the vehicle of the ride

  /** Opens ("open") or locks ("lock") the vehicle of the rider's ride, where the rider is (none when unknown). */
  @FormUrlEncoded
  @POST("sharing/vehicles/command")
  suspend fun sendVehicleCommand(
    @Field("vehicle_id") vehicleId: Int,
    @Field("command") command: String,
    @Field("lat") latitude: Double?,
    @Field("lng") longitude: Double?,
  ): Response<vehicleactions.VehicleLockState>

  /** Whether the vehicle of the rider's ride is locked. */
  @GET("sharing/vehicles/lock")
  suspend fun loadVehicleLock(@Query("vehicle_id") vehicleId: Int): Response<vehicleactions.VehicleLockState>

  /** Reports that the vehicle of the rider's ride stands where the rider is. */
  @FormUrlEncoded
  @POST("sharing/vehicles/location")
  suspend fun reportVehicleLocation(
    @Field("vehicle_id") vehicleId: Int,
    @Field("lat") latitude: Double?,
    @Field("lng") longitude: Double?,
  ): Response<vehicleactions.VehicleLockState>

  // Sharing: damage reports

  /** The issues that the vehicle can be reported for. */
  @POST("sharing/vehicle/issues")
  suspend fun loadVehicleIssues(@Body body: VehicleIssuesBody): Response<VehicleIssuesResponse>

  /** Keeps a photo (JPEG bytes) for a report. */
  @POST("sharing/photos")
  suspend fun uploadPhoto(@Body photo: RequestBody): Response<UploadedPhoto>

  /** Reports damage on a vehicle. */
  @POST("sharing/vehicle/report")
  suspend fun reportDamage(@Body body: ReportDamageBody): Response<ReportIssueResponse>

  // Sharing: the map

  /** The free vehicles around the position (all of them when it is unknown), priced with the packages picked. */
  @GET("sharing/vehicles")
  suspend fun loadNearbyVehicles(
    @Query("lat") latitude: Double?,
    @Query("lng") longitude: Double?,
    @Query("packages") packageCodes: String,
  ): Response<List<Vehicle>>

  /** The vehicles docked at the station. */
  @GET("sharing/stations/vehicles")
  suspend fun loadStationVehicles(@Query("station_id") stationId: Int): Response<List<Vehicle>>

  /** What a ride on the vehicle costs, and the pricing packages for it. */
  @GET("sharing/pricing")
  suspend fun loadVehiclePricing(@Query("vehicle_id") vehicleId: Int): Response<VehiclePricing>

  /** The zones where vehicles are shared. */
  @GET("sharing/zones")
  suspend fun loadSharingZones(): Response<List<ZoneEntity>>

  /** The rider's ride on the vehicles (ids joined by commas). */
  @GET("sharing/ride/vehicles")
  suspend fun loadRideVehicles(@Query("ids") vehicleIds: String): Response<RideResponse>

  /** The vehicle that has the code, for the rider who is at the position (none when unknown). */
  @FormUrlEncoded
  @POST("sharing/vehicle/status")
  suspend fun loadVehicleByCode(
    @Field("code") code: String,
    @Field("lat") latitude: Double?,
    @Field("lng") longitude: Double?,
    @Field("payment_method") paymentMethod: String?,
  ): Response<VehicleStatusResponse>

  // Sharing: starting a ride

  /**
   * Starts the rider's ride on the vehicle: checked against its code when one is given, with the
   * add-ons (ids joined by commas), where the rider is (none when unknown).
   */
  @FormUrlEncoded
  @POST("sharing/ride/start")
  suspend fun startRide(
    @Field("vehicle_id") vehicleId: Int,
    @Field("code") code: String?,
    @Field("addon_ids") addonIds: String,
    @Field("pricing_plan_id") pricingPlanId: Int?,
    @Field("lat") latitude: Double?,
    @Field("lng") longitude: Double?,
  ): Response<RideResponse>
  // Taxi: places for the ride's stops

  /** The places whose name or address holds [query], nearest to the rider's position first. */
  @GET("places/search")
  suspend fun searchPlaces(
    @Query("query") query: String,
    @Query("lat") latitude: Double?,
    @Query("lng") longitude: Double?,
  ): Response<List<PlaceSuggestion>>

  /** The place that [token] names. */
  @GET("places/details")
  suspend fun placeDetails(@Query("token") token: String): Response<Place>

  // Taxi: ratings of finished rides

  /** Rates the taxi ride [rideId] with [rating] stars (1 to 5) and [comment]. */
  @FormUrlEncoded
  @POST("taxi/rate")
  suspend fun rateTaxiRide(
    @Field("ride_id") rideId: Int,
    @Field("rating") rating: Int,
    @Field("comment") comment: String,
  ): Response<WelnoTiaResponse>

  /** Rates the shared vehicle's ride [rideId] with [rating] stars (1 to 5) and [comment]. */
  @FormUrlEncoded
  @POST("ride/rate")
  suspend fun rateRide(
    @Field("ride_id") rideId: Int,
    @Field("rating") rating: Int,
    @Field("comment") comment: String,
  ): Response<WelnoTiaResponse>
  // Wallet and payments

  /** The wallet of a flow ("SHARING", "TAXI", ...): its top-up options, auto top-up and provider. */
  @GET("wallet")
  suspend fun loadWallet(@Query("flow") flow: String): Response<WalletResponse>

  /**
   * Starts topping up the balance by amount (cents) with the wallet's provider; the answer gives
   * the web page where it is paid. For a rental, rentId names it.
   */
  @FormUrlEncoded
  @POST("wallet/topup")
  suspend fun topUp(
    @Field("provider") provider: String,
    @Field("amount") amount: Long,
    @Field("rent_id") rentId: Int?,
  ): Response<PaymentRequestResponse>

  /** Turns auto top-up on or off. */
  @FormUrlEncoded
  @POST("wallet/auto-topup")
  suspend fun setAutoTopUp(@Field("allowed") allowed: Boolean): Response<PaymentRequestResponse>

  /** The payment methods of a flow, or of a corporate account (referenceId). */
  @GET("payment-methods")
  suspend fun loadPaymentMethods(
    @Query("flow") flow: String?,
    @Query("reference_id") referenceId: Int?,
    @Query("selection_only") selectionOnly: Boolean,
  ): Response<PaymentMethodsResponse>

  /** Makes a payment method the one the flow pays with. */
  @POST("payment-methods/select")
  suspend fun selectPaymentMethod(@Body body: SetPaymentMethodAsSelectedBody): Response<SetPaymentMethodAsSelectedResponse>

  /** Removes a saved payment method. */
  @POST("payment-methods/delete")
  suspend fun deletePaymentMethod(@Body body: DeletePaymentMethodBody): Response<DeletePaymentMethodResponse>

  /** Charges amount (cents) to a saved card; the answer says whether the card asks for 3-D Secure. */
  @FormUrlEncoded
  @POST("payment-methods/charge")
  suspend fun chargePaymentMethod(
    @Field("payment_method_id") paymentMethodId: String,
    @Field("amount") amount: Long,
  ): Response<StripeChargeResponse>

  /** Pays amount (cents) with a payment method that is not a card (type names it). */
  @FormUrlEncoded
  @POST("payment-methods/pay")
  suspend fun payWithPaymentMethod(
    @Field("payment_method_id") paymentMethodId: String,
    @Field("type") type: String,
    @Field("amount") amount: Long,
  ): Response<StripeChargeResponse>

  /**
   * Creates the payment intent that adding a payment method of type (ADD_CARD, ADD_IDEAL,
   * ADD_BANCONTACT, GOOGLE_PAY) confirms, for amount (cents; 0 saves the method without paying).
   */
  @FormUrlEncoded
  @POST("payment-intents")
  suspend fun createPaymentIntent(@Field("type") type: String, @Field("amount") amount: Long): Response<PaymentIntentResponse>

  /** Confirms a payment intent with the payment method the rider gave. */
  @FormUrlEncoded
  @POST("payment-intents/confirm")
  suspend fun confirmPaymentIntent(
    @Field("client_secret") clientSecret: String,
    @Field("payment_method") paymentMethod: String?,
  ): Response<ConfirmPaymentIntentResponse>

  /** Confirms the payment intent clientSecret with the payment method it has; the answer as it comes. */
  @FormUrlEncoded
  @POST("payment-intents/confirm")
  suspend fun confirmPaymentIntentBody(@Field("client_secret") clientSecret: String): Response<okhttp3.ResponseBody>

  /** The rider's company accounts. */
  @GET("corporate-accounts")
  suspend fun loadCorporateAccounts(): Response<tormevan.rider.data.payment.CorporateAccountsResponse>

  /** A corporate account; without an id, the empty form of a new one. */
  @GET("corporate-account")
  suspend fun loadCorporateAccount(@Query("id") id: Int?): Response<RenlaLorResponse>

  /** Creates or changes a corporate account. */
  @POST("corporate-account/save")
  suspend fun saveCorporateAccount(@Body body: SaveRenlaLorBody): Response<SaveRenlaLorResponse>

  /** Deletes a corporate account. */
  @POST("corporate-account/delete")
  suspend fun deleteCorporateAccount(@Body body: DeleteRenlaLorBody): Response<DeleteRenlaLorResponse>

  /** Enters a promo code for the rider. */
  @FormUrlEncoded
  @POST("promo-code")
  suspend fun addPromoCode(@Field("code") code: String): Response<PromoCodeResponse>

  /** The rider's discounts and the code to share. */
  @GET("promo-codes")
  suspend fun loadPromoCodes(): Response<PromoInfoResponse>

  // Support

  /** Support in an area (null: the rider's first area): the areas, the tutorial and the ways to reach support. */
  @GET("support")
  suspend fun loadSupport(@Query("area_id") areaId: Int?): Response<SupportResponse>

  /** The pages of a tutorial. */
  @GET("support/tutorial")
  suspend fun loadTutorial(@Query("id") id: String): Response<TutorialResponse>
}
