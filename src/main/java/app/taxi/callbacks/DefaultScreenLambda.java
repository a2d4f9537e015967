/*
 * Adapts a four-argument composable call (animation scope, back stack entry, composer and changed
 * flags) to rendering DefaultScreen with a null first argument and zero flags. The scope and entry
 * are cast but never read. The flags are unboxed and then dropped, so a wrong type still throws
 * here.
 */
package app.taxi.callbacks;

import androidx.compose.runtime.Composer;

import app.common.Unit;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.animation.AnimatedContentScope;

import app.functions.Function4Ref;

import app.screens.DefaultScreen;

public final class DefaultScreenLambda implements Function4Ref {
    public static final DefaultScreenLambda instance = new DefaultScreenLambda();

    @Override // app.functions.Function4Ref
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntryArgs = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();

        DefaultScreen.render(null, composer, 0);
        return Unit.INSTANCE;
    }
}
