package data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's rider calls.
 */
interface ApiClient {
  /** The app's data for the area of a position; status "0" when there is none for it yet. */
  @GET("app/load")
  suspend fun loadApp(@Query("lng") longitude: Double, @Query("lat") latitude: Double): Response<AppLoadResponse>
}
