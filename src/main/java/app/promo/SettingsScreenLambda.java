/*
 * Navigation destination body that ignores its animation scope, back-stack entry and incoming
 * flags. It always renders PromoUi.Screen with null and zero flags, and one shared instance serves
 * every call.
 */
package app.promo;

import lang.Unit;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;

import app.ui.PromoUi;

import functions.Function4Ref;

import androidx.compose.animation.AnimatedContentScope;

public final class SettingsScreenLambda implements Function4Ref {
    public static final SettingsScreenLambda instance = new SettingsScreenLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope navScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntryArgs = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        PromoUi.Screen(null, composer, 0);
        return Unit.INSTANCE;
    }
}
