/*
 * Holds the ComposableLambda around ReservationPreviewLambda.instance, made once at class load
 * through composableLambdaInstance with tracking turned off.
 */
package app.reservation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReservationSingletons {
    public static final ComposableLambda lambda;

    static {
        ReservationPreviewLambda reservationPreviewLambda = ReservationPreviewLambda.instance;
        final int i = -1171329906;
        lambda = ComposableLambdaKt.composableLambdaInstance(i, false, reservationPreviewLambda);
    }
}
