package app.promo;

import lang.Unit;

import runtime.Composer;

import app.actions.NavBackStackEntryArgs;

import app.ui.PromoUi;

import functions.Function4Ref;

import navhost.NavScope;

/**
 * Stateless singleton. Of the four arguments only the composer is used.
 */
public final class SettingsScreenLambda implements Function4Ref {
    public static final SettingsScreenLambda instance = new SettingsScreenLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavScope navScope = (NavScope) obj;
        NavBackStackEntryArgs navBackStackEntryArgs = (NavBackStackEntryArgs) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        PromoUi.Screen(null, composer, 0);
        return Unit.INSTANCE;
    }
}
