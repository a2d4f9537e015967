package app.promo;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;

import app.ui.PromoUi;

import kotlin.jvm.functions.Function4;

import androidx.compose.animation.AnimatedContentScope;

/**
 * Stateless singleton. Of the four arguments only the composer is used.
 */
public final class SettingsScreenLambda implements Function4 {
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
