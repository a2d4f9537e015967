package app.payment3;

import app.ui.SwitchColors;

import compose.Composer;

import functions.Function4Ref;

import kotlin.Unit;

import app.actions.NavBackStackEntryArgs;

import transitions.NavScope;

/**
 * Stateless singleton that ignores the nav scope and the entry and always renders the same preview
 * with default flags.
 */
public final class WebPaymentContentLambda implements Function4Ref {
    public static final WebPaymentContentLambda INSTANCE = new WebPaymentContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((NavScope) obj, (NavBackStackEntryArgs) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(NavScope AppNavHost, NavBackStackEntryArgs navBackStackEntryArgs, Composer composer, int i) {
        SwitchColors.Preview(null, composer, 0);
    }
}
