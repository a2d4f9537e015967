package app.reservation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Wraps the reservation content slot once, at class load, as a ComposableLambdaImpl.
 */
public abstract class ReservationSingletons {
    public static final ComposableLambdaImpl lambda;

    static {
        ReservationPreviewLambda reservationPreviewLambda = ReservationPreviewLambda.instance;
        final int i = -1171329906;
        lambda = new ComposableLambdaImpl(i, false, reservationPreviewLambda);
    }
}
