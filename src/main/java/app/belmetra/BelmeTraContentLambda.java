/*
 * Stateless singleton content block taking padding, a back stack entry, a composer and flags. It
 * ignores all but the composer and draws SettingsSwitch.Preview with a null first argument and 0
 * flags. The generic invoke casts and unboxes its four arguments, delegates and returns Unit.
 */
package app.belmetra;

import app.ui.SettingsSwitch;

import androidx.compose.runtime.Composer;

import functions.Function4Ref;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.navigation.NavBackStackEntry;

public final class BelmeTraContentLambda implements Function4Ref {
    public static final BelmeTraContentLambda INSTANCE = new BelmeTraContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((PaddingValues) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PaddingValues paddingValues, NavBackStackEntry navBackStackEntryArgs, Composer composer, int i) {
        SettingsSwitch.Preview(null, composer, 0);
    }
}
