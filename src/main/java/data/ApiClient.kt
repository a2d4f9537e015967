package data

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import tormevan.rider.data.app.Language
import tormevan.rider.data.app.LegalDocument
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.user.DocumentUploadResponse
import tormevan.rider.data.user.SessionResponse
import tormevan.rider.data.user.SmsCodeResponse
import tormevan.rider.data.user.UpdateUserResponse
import tormevan.rider.data.user.User
import tormevan.rider.data.user.VerifySmsCodeResponse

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
}
