package data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import tormevan.rider.data.app.RiderSettings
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
import tormevan.rider.data.user.PromoCodeResponse
import tormevan.rider.data.user.PromoInfoResponse
import tormevan.rider.data.user.UpdateUserResponse
import tormevan.rider.data.user.User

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
}
