/*
 * Coroutine body passed as the error handler in PromoCodeSubmitCoroutine's launch. invoke creates
 * a fresh instance and runs it at once, and the body yields TRUE whatever Throwable it was given.
 */
package app.promo;

import kotlin.Unit;

import app.compose.bridge.q4;

public final class PromoErrorHandlerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public PromoErrorHandlerCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming argument is dropped and the arity is fixed at 2, whatever arity this
        // instance was built with.
        return new PromoErrorHandlerCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PromoErrorHandlerCoroutine) create((Throwable) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.c(obj);
        return Boolean.TRUE;
    }
}
