package data

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.user.UpdateUserResponse
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.PlaceSuggestion
import tormevan.rider.data.user.User
import tormevan.rider.data.vehicle.WelnoTiaResponse

/**
 * The backend's rider calls.
 */
interface ApiClient {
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
}
