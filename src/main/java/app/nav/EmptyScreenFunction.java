package app.nav;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;

import app.ui.ScreenComposables;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;

/**
 * Route content that ignores the scope, the back stack entry and the changed flags and always
 * shows the profile screen with default arguments.
 */
public final class EmptyScreenFunction implements Function4 {
    public static final EmptyScreenFunction INSTANCE = new EmptyScreenFunction();

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ScreenComposables.showProfileScreen(null, $composer, 0);
        return Unit.INSTANCE;
    }
}
