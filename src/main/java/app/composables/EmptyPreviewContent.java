/*
 * Singleton four-argument composable entry that draws the add-on placeholder, passing a null first
 * argument and zero changed flags to AddonComposables.addonPlaceholder and using only the composer
 * it receives. ScreenComposableHolder wraps the shared instance.
 */
package app.composables;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;

import app.ui.AddonComposables;

import core.UnitResult;

import functions.Function4Ref;


public final class EmptyPreviewContent implements Function4Ref {
    public static final EmptyPreviewContent instance;

    static {
        instance = new EmptyPreviewContent();
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object entryArg, final Object composerArg, final Object flagsArg) {
        final Object animatedScope = scopeArg;
        final NavBackStackEntry navBackStackEntryArgs = (NavBackStackEntry) entryArg;
        final Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        AddonComposables.addonPlaceholder(null, composer, 0);
        return UnitResult.INSTANCE;
    }
}
