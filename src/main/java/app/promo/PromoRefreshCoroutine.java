package app.promo;

import kotlin.Unit;

import Yb.C_2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine whose only work is calling C_2.d on the refresher; create gives each run a fresh
 * instance holding the same refresher.
 */
public final class PromoRefreshCoroutine extends SuspendLambda implements Function2 {
    public final b1.e_2 $refresher;

    public PromoRefreshCoroutine(b1.e_2 promoRefresher, Continuation continuation) {
        super(2, continuation);
        this.$refresher = promoRefresher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PromoRefreshCoroutine(this.$refresher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always returns the unit value.
        PromoRefreshCoroutine promoRefreshCoroutine = (PromoRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        promoRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        C_2.d(this.$refresher);
        return Unit.INSTANCE;
    }
}
