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
import tormevan.rider.data.user.DocumentUploadResponse
import tormevan.rider.data.user.JoinFleetsResponse
import tormevan.rider.data.user.JoinPrivateFleetResponseSuccess
import tormevan.rider.data.support.SupportResponse
import tormevan.rider.data.support.TutorialResponse
import tormevan.rider.data.user.SessionResponse
import tormevan.rider.data.user.SmsCodeResponse
import tormevan.rider.data.user.UpdateUserResponse
import tormevan.rider.data.user.User
import tormevan.rider.data.user.VerifySmsCodeResponse

/**
 * The backend's rider calls.
 */
interface ApiClient : tracking.TrackingHelper {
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

  // Support

  /** Support in an area (null: the rider's first area): the areas, the tutorial and the ways to reach support. */
  @GET("support")
  suspend fun loadSupport(@Query("area_id") areaId: Int?): Response<SupportResponse>

  /** The pages of a tutorial. */
  @GET("support/tutorial")
  suspend fun loadTutorial(@Query("id") id: String): Response<TutorialResponse>
}
