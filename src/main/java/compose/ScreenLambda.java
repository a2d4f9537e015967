/*
 * Singleton composable body that calls RideHistoryScreens.RideHistoryScreen with a null first
 * argument, zero flags and 1 as the last argument; it reads only the Composer from its third
 * argument.
 */
package compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.RideHistoryScreens;

import lambdas.Function4Ref;

public final class ScreenLambda implements Function4Ref {

    public static final ScreenLambda INSTANCE = new ScreenLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        RideHistoryScreens.RideHistoryScreen(null, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
