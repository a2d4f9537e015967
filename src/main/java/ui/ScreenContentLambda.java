/*
 * Renders PhoneConfirmationScreen with a null first argument and 0 as its change word, using only
 * the third argument as the Composer. The first two arguments are ignored, and the fourth must be
 * a Number.
 */
package ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import screens.PhoneConfirmationScreenKt;

public final class ScreenContentLambda implements Function4 {
    public static final ScreenContentLambda INSTANCE = new ScreenContentLambda();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        PhoneConfirmationScreenKt.PhoneConfirmationScreen(null, composer, 0);
        return Unit.INSTANCE;
    }
}
