// Stand-in for Stripe's StripeIntent.NextActionType (each with its code; b: its companion), under the binary name by which the app's Java code imports it.
package com.stripe.android.model;

public enum StripeIntent$NextActionType {
    RedirectToUrl("redirect_to_url"),
    UseStripeSdk("use_stripe_sdk"),
    DisplayOxxoDetails("oxxo_display_details"),
    AlipayRedirect("alipay_handle_redirect"),
    BlikAuthorize("blik_authorize"),
    WeChatPayRedirect("wechat_pay_redirect_to_android_app"),
    VerifyWithMicrodeposits("verify_with_microdeposits"),
    UpiAwaitNotification("upi_await_notification"),
    CashAppRedirect("cashapp_handle_redirect_or_display_qr_code"),
    DisplayBoletoDetails("boleto_display_details"),
    DisplayKonbiniDetails("konbini_display_details"),
    SwishRedirect("swish_handle_redirect_or_display_qr_code"),
    DisplayMultibancoDetails("multibanco_display_details");

    public static final Q8.f_2 b = new Q8.f_2();

    public final String code;

    StripeIntent$NextActionType(String code) {
        this.code = code;
    }
}
