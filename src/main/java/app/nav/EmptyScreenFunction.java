/*
 * Shared stateless composable body that ignores its scope, back-stack entry and changed count and
 * renders the profile screen.
 */
package app.nav;

import lang.Unit;

import androidx.navigation.NavBackStackEntry;

import app.ui.ScreenComposables;

import functions.Function4Ref;

import androidx.compose.runtime.Composer;


public final class EmptyScreenFunction implements Function4Ref {
    public static final EmptyScreenFunction INSTANCE = new EmptyScreenFunction();

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Object scope = scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Passes null as the first argument and 0 as the changed mask, so nothing from the
        // back-stack entry reaches showProfileScreen.
        ScreenComposables.showProfileScreen(null, $composer, 0);
        return Unit.INSTANCE;
    }
}
