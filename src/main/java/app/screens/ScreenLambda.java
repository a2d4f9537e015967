/*
 * Content slot singleton whose invoke ignores its first and third arguments, renders ScreenContent
 * with the given composer and returns Unit.
 */
package app.screens;

import bridge.ScreenContent;

import core.Unit;

import functions.ContentSlot;

import androidx.compose.runtime.Composer;

public final class ScreenLambda implements ContentSlot {
    public static final ScreenLambda INSTANCE = new ScreenLambda();

    @Override
    public final Object invoke(Object args, Object composer, Object condition) {
        Composer currentComposer = (Composer) composer;
        ScreenContent.render(null, currentComposer, 0);
        return Unit.INSTANCE;
    }
}
