/*
 * Single-argument callback that passes the FocusManager it holds to C_2.d and returns y_2.a. Every
 * kind, including any value the default branch catches, runs that same call.
 */
package app.promo;

import androidx.compose.ui.focus.FocusManager;

import Tf.y_2;

import Yb.C_2;

import kotlin.jvm.functions.Function1;

public final class PromoRefreshLambda implements Function1 {
    /**
     * The switch on kind does not change the outcome, because all nine branches make the same
     * call.
     */
    public final int kind;
    public final FocusManager refresher;

    public PromoRefreshLambda(FocusManager promoRefresher, int i) {
        this.kind = i;
        this.refresher = promoRefresher;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                C_2.d(this.refresher);
                return y_2.a;
            case 1:
                C_2.d(this.refresher);
                return y_2.a;
            case 2:
                C_2.d(this.refresher);
                return y_2.a;
            case 3:
                C_2.d(this.refresher);
                return y_2.a;
            case 4:
                C_2.d(this.refresher);
                return y_2.a;
            case 5:
                C_2.d(this.refresher);
                return y_2.a;
            case 6:
                C_2.d(this.refresher);
                return y_2.a;
            case 7:
                C_2.d(this.refresher);
                return y_2.a;
            default:
                C_2.d(this.refresher);
                return y_2.a;
        }
    }
}
