package app.promo;

import kotlin.Unit;

import app.rent.ActionHandler;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;

import app.dispatch.MultiTypeHandler;

import tormevan.rider.data.user.PromoCodeResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs after a promo code is accepted. It logs, clears the stored code, runs the follow-up action,
 * launches loading and resets loadingState.
 */
public final class PromoCodeSubmitCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final LoginViewModel this$0;

    public PromoCodeSubmitCoroutine(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = loginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PromoCodeSubmitCoroutine promoCodeSubmitCoroutine = new PromoCodeSubmitCoroutine(this.this$0, continuation);
        promoCodeSubmitCoroutine.L$0 = obj;
        return promoCodeSubmitCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromoCodeSubmitCoroutine promoCodeSubmitCoroutine = (PromoCodeSubmitCoroutine) create((PromoCodeResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        promoCodeSubmitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PromoCodeResponse promoCodeResponse = (PromoCodeResponse) this.L$0;
        LoginViewModel loginViewModel = this.this$0;
        loginViewModel.analytics.logEvent("PROMO_CODE_SUCCESSFULLY_ENTERED");
        Snapshot current = Snapshot.Companion.getCurrent();
        // Without a mutable current snapshot, or if takeNestedMutableSnapshot returns null, nothing
        // below runs and the IllegalStateException is thrown.
        MutableSnapshot mutableSnapshot = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
        if (mutableSnapshot != null) {
            MutableSnapshot nestedSnapshot = mutableSnapshot.takeNestedMutableSnapshot(null, null);
            if (nestedSnapshot != null) {
                // Clear the stored promo code inside a nested mutable snapshot and apply it.
                try {
                    Snapshot previous = nestedSnapshot.makeCurrent();
                    try {
                        KProperty property = LoginViewModel.$$delegatedProperties[0];
                        loginViewModel.promoProperty$delegate.setValue("", property);
                    } finally {
                        // Restores the previous snapshot even when setValue throws.
                        nestedSnapshot.restoreCurrent(previous);
                    }
                    // Applying comes before dispose(), which sits in finally so it runs on every
                    // path, including when applying throws.
                    nestedSnapshot.apply().check();
                } finally {
                    nestedSnapshot.dispose();
                }
                loginViewModel.runAction(null, new ActionHandler(2, promoCodeResponse));
                CoroutineScope scope = ViewModelKt.getViewModelScope(loginViewModel);
                // Failures in PromoLaunchCoroutine reach a handler that always returns TRUE.
                MultiTypeHandler.launchWithDefaults(loginViewModel.loadAction, scope, null, new PromoLaunchCoroutine(loginViewModel, null), null, new PromoErrorHandlerCoroutine(2, null), null, 42);
                loginViewModel.loadingState.reset();
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
    }
}
