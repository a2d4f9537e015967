/*
 * Coroutine body that, run in a CoroutineScope for a LoginViewModel, links scan-code navigation
 * results to that view model. invoke builds a fresh instance holding the scope in L$0 and runs the
 * body. The body looks up the navigator's back stack entry for the add-promo-code route. It then
 * passes that entry, the ScanCodeNavigationResult key, the scope and a new
 * PromoCodeResultCoroutine to RouteRegistry.registerRoute.
 */
package app.promo;

import kotlin.Unit;

import app.compose.bridge.q4;

import navigation.NavigationResult;

import kotlinx.coroutines.CoroutineScope;

import ui.RouteRegistry;

public final class PromoNavigationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final LoginViewModel this$0;

    public PromoNavigationCoroutine(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = loginViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PromoNavigationCoroutine promoNavigationCoroutine = new PromoNavigationCoroutine(this.this$0, continuation);
        promoNavigationCoroutine.L$0 = obj;
        return promoNavigationCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope must be a CoroutineScope; anything else fails this cast before the body runs.
        PromoNavigationCoroutine promoNavigationCoroutine = (PromoNavigationCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        promoNavigationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.c(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        kotlin.reflect.KProperty[] properties = LoginViewModel.$$delegatedProperties;
        LoginViewModel loginViewModel = this.this$0;
        // getBackStackEntry receives the route pattern with its placeholder left in place. Each
        // run builds a new PromoCodeResultCoroutine for the same view model, and that coroutine
        // saves the scanned code.
        RouteRegistry.registerRoute(loginViewModel.navigator.getBackStackEntry("addPromoCodeRoute/{argumentPlaceholder}"), NavigationResult.ScanCodeNavigationResult, scope, new PromoCodeResultCoroutine(loginViewModel, null));
        return Unit.INSTANCE;
    }
}
