package app.promo;

import Tf.y_2;

import app.compose.bridge.q4;

/**
 * Ignores the Throwable and always reports TRUE; create always passes 2, whatever the constructor
 * first received.
 */
public final class PromoErrorHandlerCoroutine extends ag.i_2 implements hg.d_2 {
    public PromoErrorHandlerCoroutine(int i, Yf.f_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Yf.f_2 create(Object obj, Yf.f_2 continuation) {
        return new PromoErrorHandlerCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PromoErrorHandlerCoroutine) create((Throwable) obj, (Yf.f_2) obj2)).invokeSuspend(y_2.a);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.c(obj);
        return Boolean.TRUE;
    }
}
