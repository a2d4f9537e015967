package taxi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import tormevan.rider.data.taxi.Driver
import tormevan.rider.data.taxi.TaxiDriverInfoBody
import tormevan.rider.data.taxi.TaxiDriverInfoResponse
import tormevan.rider.data.taxi.ReverseGeocodeResponse
import tormevan.rider.data.taxi.TaxiRideResponseSuccess
import tormevan.rider.data.taxi.TaxiRequestRideResponseSuccess
import tormevan.rider.data.taxi.TaxiCancelScheduledRideResponse
import tormevan.rider.data.taxi.TaxiScheduledRidesResponse
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess
import tormevan.rider.data.taxi.TaxiGetStatusBody
import tormevan.rider.data.taxi.TaxiGetStatusResponseSuccess

/**
 * The backend's taxi calls.
 */
interface TaxiApi {
  @POST("taxi/status")
  suspend fun getStatus(@Body body: TaxiGetStatusBody): Response<TaxiGetStatusResponseSuccess>

  @GET("taxi/drivers")
  suspend fun getNearbyDrivers(@Query("lat") latitude: Double, @Query("lng") longitude: Double): Response<List<Driver>>

  @GET("taxi/classes")
  suspend fun getClasses(
    @Query("product_types") productTypes: List<String>,
    @Query("currency") currency: String?,
    @Query("provider_alias") providerAlias: String?,
    @Query("in_requesting_process") inRequestingProcess: Boolean?,
  ): Response<TaxiClassesResponseSuccess>

  // Taxi: what lies at a position, and the route through the stops with each class's price

  @GET("places/reverse")
  suspend fun reverseGeocode(@Query("lat") latitude: Double, @Query("lng") longitude: Double): Response<ReverseGeocodeResponse>

  /** The route through the stops ([places], their tokens in order), for now or for [date] and [time]. */
  @FormUrlEncoded
  @POST("taxi/route")
  suspend fun getRouteClasses(
    @Field("places") places: List<String>,
    @Field("date") date: String?,
    @Field("time") time: String?,
  ): Response<TaxiClassesResponseSuccess>

  // Taxi: the ride

  /**
   * Requests the route whose classes were loaded last, picking up at [pickupPlaceId], now or, with
   * [date] and [time], then; in [classId], paid with [paymentMethodId], with the rider's [comment].
   */
  @FormUrlEncoded
  @POST("taxi/request")
  suspend fun requestRide(
    @Field("pickup_place_id") pickupPlaceId: String,
    @Field("date") date: String?,
    @Field("time") time: String?,
    @Field("class_id") classId: String,
    @Field("payment_method_id") paymentMethodId: String,
    @Field("comment") comment: String?,
  ): Response<TaxiRequestRideResponseSuccess>

  /** The free drivers near the rider's last position that the backend knows. */
  @GET("taxi/drivers")
  suspend fun getNearbyDrivers(): Response<List<Driver>>

  /** The ride [rideId] as it stands; without an id, the ride the rider is on. */
  @GET("taxi/ride")
  suspend fun getRide(@Query("ride_id") rideId: Int?): Response<TaxiRideResponseSuccess>

  /** Cancels the ride [rideId], before its driver is there. */
  @FormUrlEncoded
  @POST("taxi/cancel")
  suspend fun cancelRide(@Field("ride_id") rideId: Int): Response<TaxiRideResponseSuccess>

  /** What the rider is told about the driver of the ride. */
  @POST("taxi/driver-info")
  suspend fun getDriverInfo(@Body body: TaxiDriverInfoBody): Response<TaxiDriverInfoResponse>

  // Taxi: scheduled rides

  /** The rider's scheduled rides. */
  @GET("taxi/scheduled")
  suspend fun getScheduledRides(): Response<TaxiScheduledRidesResponse>

  /** Cancels the scheduled ride [rideId]. */
  @FormUrlEncoded
  @POST("taxi/scheduled/cancel")
  suspend fun cancelScheduledRide(@Field("ride_id") rideId: Int): Response<TaxiCancelScheduledRideResponse>
}
