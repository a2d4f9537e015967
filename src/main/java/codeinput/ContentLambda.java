/*
 * Singleton composable body that calls CodeInputScreens.CodeInputRoute with a null first argument
 * and zero flags; it reads only the Composer from its third argument and unboxes the fourth
 * without using it.
 */
package codeinput;

import androidx.compose.runtime.Composer;

import app.ui.CodeInputScreens;

import kotlin.Unit;

import lambdas.Function4Ref;

public final class ContentLambda implements Function4Ref {

    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        CodeInputScreens.CodeInputRoute(null, composer, 0);
        return Unit.INSTANCE;
    }
}
