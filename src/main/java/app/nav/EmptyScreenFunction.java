package app.nav;

import lang.Unit;

import app.actions.NavBackStackEntryArgs;

import app.ui.ScreenComposables;

import functions.Function4Ref;

import runtime.Composer;

import navigation.NavScope;

/**
 * Route content that ignores the scope, the back stack entry and the changed flags and always
 * shows the profile screen with default arguments.
 */
public final class EmptyScreenFunction implements Function4Ref {
    public static final EmptyScreenFunction INSTANCE = new EmptyScreenFunction();

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        NavScope scope = (NavScope) scopeArg;
        NavBackStackEntryArgs entry = (NavBackStackEntryArgs) entryArg;
        Composer $composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ScreenComposables.showProfileScreen(null, $composer, 0);
        return Unit.INSTANCE;
    }
}
