package app.payment3;

import app.ui.SwitchColors;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.animation.AnimatedContentScope;

/**
 * Stateless singleton that ignores the nav scope and the entry and always renders the same preview
 * with default flags.
 */
public final class WebPaymentContentLambda implements Function4 {
    public static final WebPaymentContentLambda INSTANCE = new WebPaymentContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope AppNavHost, NavBackStackEntry navBackStackEntryArgs, Composer composer, int i) {
        SwitchColors.Preview(null, composer, 0);
    }
}
