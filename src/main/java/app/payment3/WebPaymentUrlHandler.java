/*
 * Matches a web view request URL against six payment outcome paths built from a key and runs at
 * most one of six callbacks. The URL is lowercased with Locale.ROOT and searched case-sensitively
 * for "/key/payment/outcome" anywhere in it. So the key must already be lowercase to match, and
 * WebPaymentViewModel passes a lowercased one. URLs matching none of the paths do nothing.
 */
package app.payment3;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.Locale;

import kotlin.Unit;

public final class WebPaymentUrlHandler implements Function2 {
    public final String component1;
    public final Function0 component2;
    public final Function0 component3;
    public final Function0 component4;
    public final Function0 component5;
    public final Function0 component6;
    public final Function0 component7;

    public WebPaymentUrlHandler(String str, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, Function0 actionCallback4, Function0 actionCallback5, Function0 actionCallback6) {
        this.component1 = str;
        this.component2 = actionCallback;
        this.component3 = actionCallback2;
        this.component4 = actionCallback3;
        this.component5 = actionCallback4;
        this.component6 = actionCallback5;
        this.component7 = actionCallback6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((WebView) obj, (WebResourceRequest) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request is ignored, and the generic invoke still returns Unit.
        if (webResourceRequest == null) {
            return;
        }
        String lowerCase = webResourceRequest.getUrl().toString().toLowerCase(Locale.ROOT);
        // The no-dialog check must come first because "/k/payment/success" is also a substring of
        // "/k/payment/success-no-dialog". Checked in this order, the longer path never reaches the
        // plain success callback.
        if (StringsKt.contains(lowerCase, "/" + this.component1 + "/payment/success-no-dialog", false)) {
            this.component2.invoke();
            return;
        }
        if (StringsKt.contains(lowerCase, "/" + this.component1 + "/payment/success", false)) {
            this.component3.invoke();
            return;
        }
        if (StringsKt.contains(lowerCase, "/" + this.component1 + "/payment/error", false)) {
            this.component4.invoke();
            return;
        }
        if (StringsKt.contains(lowerCase, "/" + this.component1 + "/payment/expire", false)) {
            this.component5.invoke();
            return;
        }
        if (StringsKt.contains(lowerCase, "/" + this.component1 + "/payment/close", false)) {
            this.component6.invoke();
            return;
        }
        if (StringsKt.contains(lowerCase, "/" + this.component1 + "/payment/save", false)) {
            this.component7.invoke();
        }
    }
}
