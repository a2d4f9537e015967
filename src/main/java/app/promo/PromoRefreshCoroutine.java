package app.promo;

import Tf.y_2;

import Yb.C_2;

import app.compose.bridge.q4;

import sg.B_2;

/**
 * Coroutine whose only work is calling C_2.d on the refresher; create gives each run a fresh
 * instance holding the same refresher.
 */
public final class PromoRefreshCoroutine extends ag.i_2 implements hg.d_2 {
    public final b1.e_2 $refresher;

    public PromoRefreshCoroutine(b1.e_2 promoRefresher, Yf.f_2 continuation) {
        super(2, continuation);
        this.$refresher = promoRefresher;
    }

    @Override
    public final Yf.f_2 create(Object obj, Yf.f_2 continuation) {
        return new PromoRefreshCoroutine(this.$refresher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always returns the unit value.
        PromoRefreshCoroutine promoRefreshCoroutine = (PromoRefreshCoroutine) create((B_2) obj, (Yf.f_2) obj2);
        y_2 unit = y_2.a;
        promoRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.c(obj);
        C_2.d(this.$refresher);
        return y_2.a;
    }
}
