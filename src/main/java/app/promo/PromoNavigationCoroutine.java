package app.promo;

import kotlin.Unit;

import kotlin.ResultKt;

import navigation.NavigationResult;

import kotlinx.coroutines.CoroutineScope;

import ui.RouteRegistry;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * Registers a PromoCodeResultCoroutine, in the scope passed to create, for scan code results
 * arriving at the add promo code back stack entry.
 */
public final class PromoNavigationCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final LoginViewModel this$0;

    public PromoNavigationCoroutine(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = loginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PromoNavigationCoroutine promoNavigationCoroutine = new PromoNavigationCoroutine(this.this$0, continuation);
        promoNavigationCoroutine.L$0 = obj;
        return promoNavigationCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromoNavigationCoroutine promoNavigationCoroutine = (PromoNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        promoNavigationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        KProperty[] properties = LoginViewModel.$$delegatedProperties;
        LoginViewModel loginViewModel = this.this$0;
        // The route string, placeholder included, has to match the route text the navigator was
        // given.
        RouteRegistry.registerRoute(loginViewModel.navigator.getBackStackEntry("addPromoCodeRoute/{argumentPlaceholder}"), NavigationResult.ScanCodeNavigationResult, scope, new PromoCodeResultCoroutine(loginViewModel, null));
        return Unit.INSTANCE;
    }
}
