package app.reservation;

import lambdas.ComposableLambda;

/**
 * Wraps the reservation content slot once, at class load, as a ComposableLambda.
 */
public abstract class ReservationSingletons {
    public static final ComposableLambda lambda;

    static {
        ReservationPreviewLambda reservationPreviewLambda = ReservationPreviewLambda.instance;
        final int i = -1171329906;
        lambda = new ComposableLambda(false, i, reservationPreviewLambda);
    }
}
