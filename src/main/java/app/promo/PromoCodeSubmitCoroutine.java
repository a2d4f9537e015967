/*
 * Coroutine body run with a PromoCodeResponse once a promo code is accepted for a LoginViewModel.
 * It logs an analytics event and clears the view model's delegated promo property inside a nested
 * V0.c_2 taken from the current V0.g_2. It then passes the response to runAction, launches a
 * PromoLaunchCoroutine through loadAction with a PromoErrorHandlerCoroutine for errors, and resets
 * loadingState. invoke creates a fresh instance holding the response in L$0 and runs the body
 * immediately.
 */
package app.promo;

import kotlin.Unit;

import app.rent.ActionHandler;

import androidx.lifecycle.w0_2;

import app.compose.bridge.q4;

import app.dispatch.MultiTypeHandler;

import tormevan.rider.data.user.PromoCodeResponse;

public final class PromoCodeSubmitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final LoginViewModel this$0;

    public PromoCodeSubmitCoroutine(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = loginViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PromoCodeSubmitCoroutine promoCodeSubmitCoroutine = new PromoCodeSubmitCoroutine(this.this$0, continuation);
        promoCodeSubmitCoroutine.L$0 = obj;
        return promoCodeSubmitCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromoCodeSubmitCoroutine promoCodeSubmitCoroutine = (PromoCodeSubmitCoroutine) create((PromoCodeResponse) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        promoCodeSubmitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.c(obj);
        PromoCodeResponse promoCodeResponse = (PromoCodeResponse) this.L$0;
        LoginViewModel loginViewModel = this.this$0;
        // The event is logged before the snapshot check, so it is recorded even when the body ends
        // in the IllegalStateException at the bottom.
        loginViewModel.analytics.logEvent("PROMO_CODE_SUCCESSFULLY_ENTERED");
        V0.g_2 current = V0.m_2.j();
        // Only a current object of type V0.c_2 can be nested. Any other V0.g_2 leaves this null
        // and leads to the exception.
        V0.c_2 mutableSnapshot = current instanceof V0.c_2 ? (V0.c_2) current : null;
        if (mutableSnapshot != null) {
            V0.c_2 nestedSnapshot = mutableSnapshot.B(null, null);
            if (nestedSnapshot != null) {
                // Clear the stored promo code inside a nested mutable snapshot and apply it.
                try {
                    // The value j returns is handed to V0.g_2.p in the inner finally, so that call
                    // happens even if setValue throws.
                    V0.g_2 previous = nestedSnapshot.j();
                    try {
                        kotlin.reflect.KProperty property = LoginViewModel.$$delegatedProperties[0];
                        loginViewModel.promoProperty$delegate.setValue("", property);
                    } finally {
                        V0.g_2.p(previous);
                    }
                    // v().d() runs only after the write completed, while c() in the outer finally
                    // runs on every path, including a throwing d().
                    nestedSnapshot.v().d();
                } finally {
                    nestedSnapshot.c();
                }
                // Everything from here on runs only when the nested block finished without
                // throwing.
                loginViewModel.runAction(null, new ActionHandler(2, promoCodeResponse));
                kotlinx.coroutines.CoroutineScope scope = w0_2.j(loginViewModel);
                // The launch uses the scope w0_2.j returns for this view model. The error handler
                // given here returns TRUE whatever Throwable it receives.
                MultiTypeHandler.launchWithDefaults(loginViewModel.loadAction, scope, null, new PromoLaunchCoroutine(loginViewModel, null), null, new PromoErrorHandlerCoroutine(2, null), null, 42);
                loginViewModel.loadingState.reset();
                return Unit.INSTANCE;
            }
        }
        // Reached when the current object is not a V0.c_2 or when B returns null; none of the
        // steps after the logging have run.
        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
    }
}
