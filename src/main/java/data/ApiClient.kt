package data

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.user.UpdateUserResponse
import tormevan.rider.data.user.User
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
import tormevan.rider.database.zone.ZoneEntity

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

  /** Rings the vehicle; an error answer is a VehicleRingResponseError. */
  @FormUrlEncoded
  @POST("sharing/vehicles/ring")
  suspend fun ringVehicle(@Field("vehicle_id") vehicleId: Int): Response<VehicleRingResponseSuccess>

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
}
