/*
 * Coroutine body that, when run in a CoroutineScope, passes the FocusManager it captured to C_2.d
 * and returns y_2.a. create and invoke make a fresh instance around the same FocusManager, and the
 * body runs straight away inside invoke.
 */
package app.promo;

import androidx.compose.ui.focus.FocusManager;

import Tf.y_2;

import Yb.C_2;

import app.compose.bridge.q4;

import kotlinx.coroutines.CoroutineScope;

public final class PromoRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FocusManager $refresher;

    public PromoRefreshCoroutine(FocusManager promoRefresher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$refresher = promoRefresher;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming scope is not kept; only the FocusManager is carried into the new instance.
        return new PromoRefreshCoroutine(this.$refresher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromoRefreshCoroutine promoRefreshCoroutine = (PromoRefreshCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = y_2.a;
        promoRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.c(obj);
        // q4.c receives the resume value first. C_2.d then gets only the captured FocusManager.
        C_2.d(this.$refresher);
        return y_2.a;
    }
}
