package app.payment3;

import app.ui.SwitchColors;

import androidx.compose.runtime.Composer;

import functions.Function4Ref;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.animation.AnimatedContentScope;

/**
 * Stateless singleton that ignores the nav scope and renders the web payment screen of the entry,
 * whose view model starts with no dialog shown.
 */
public final class WebPaymentContentLambda implements Function4Ref {
    public static final WebPaymentContentLambda INSTANCE = new WebPaymentContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope AppNavHost, NavBackStackEntry navBackStackEntryArgs, Composer composer, int i) {
        WebPaymentScreenKt.WebPaymentRoute(navBackStackEntryArgs, composer, 0);
    }
}
