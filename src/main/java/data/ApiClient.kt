package data

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.loyalty.LoyaltyResponse
import tormevan.rider.data.ridehistory.RideDetails
import tormevan.rider.data.ridehistory.RideHistoryResponse
import tormevan.rider.data.subscription.CancelSubscriptionResponse
import tormevan.rider.data.subscription.PurchaseResponseSuccess
import tormevan.rider.data.subscription.SubscriptionsResponse
import tormevan.rider.data.user.JoinPrivateFleetResponseSuccess
import tormevan.rider.data.user.UpdateUserResponse
import tormevan.rider.data.user.User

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
}
