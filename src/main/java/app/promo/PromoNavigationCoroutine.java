package app.promo;

import Tf.y_2;

import app.compose.bridge.q4;

import navigation.NavigationResult;

import sg.B_2;

import ui.RouteRegistry;

/**
 * Registers a PromoCodeResultCoroutine, in the scope passed to create, for scan code results
 * arriving at the add promo code back stack entry.
 */
public final class PromoNavigationCoroutine extends ag.i_2 implements hg.d_2 {
    public Object L$0;
    public final LoginViewModel this$0;

    public PromoNavigationCoroutine(LoginViewModel loginViewModel, Yf.f_2 continuation) {
        super(2, continuation);
        this.this$0 = loginViewModel;
    }

    @Override
    public final Yf.f_2 create(Object obj, Yf.f_2 continuation) {
        PromoNavigationCoroutine promoNavigationCoroutine = new PromoNavigationCoroutine(this.this$0, continuation);
        promoNavigationCoroutine.L$0 = obj;
        return promoNavigationCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromoNavigationCoroutine promoNavigationCoroutine = (PromoNavigationCoroutine) create((B_2) obj, (Yf.f_2) obj2);
        y_2 unit = y_2.a;
        promoNavigationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.c(obj);
        B_2 scope = (B_2) this.L$0;
        og.k_2[] properties = LoginViewModel.$$delegatedProperties;
        LoginViewModel loginViewModel = this.this$0;
        // The route string, placeholder included, has to match the route text the navigator was
        // given.
        RouteRegistry.registerRoute(loginViewModel.navigator.getBackStackEntry("addPromoCodeRoute/{argumentPlaceholder}"), NavigationResult.ScanCodeNavigationResult, scope, new PromoCodeResultCoroutine(loginViewModel, null));
        return y_2.a;
    }
}
