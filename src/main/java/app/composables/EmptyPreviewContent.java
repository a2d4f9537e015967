package app.composables;

import androidx.compose.animation.AnimatedContentScope;

import androidx.navigation.NavBackStackEntry;

import app.ui.AddonComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

/**
 * Singleton navigation content that always draws the addon placeholder with a null first argument
 * and changed flags 0. It ignores the scope and the entry, but the casts still require an
 * AnimatedContentScope, a NavBackStackEntry, a Composer and a Number.
 */
public final class EmptyPreviewContent implements Function4 {
    public static final EmptyPreviewContent instance;

    static {
        instance = new EmptyPreviewContent();
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object entryArg, final Object composerArg, final Object flagsArg) {
        final AnimatedContentScope animatedScope = (AnimatedContentScope) scopeArg;
        final NavBackStackEntry navBackStackEntryArgs = (NavBackStackEntry) entryArg;
        final Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        AddonComposables.addonPlaceholder(null, composer, 0);
        return Unit.INSTANCE;
    }
}
