package app.reservation;

import core.Unit;

import functions.ContentSlot;

import app.actions.NavBackStackEntryArgs;

import runtime.Composer;

import screens.ReservationScreen;

/**
 * Content slot that shows the reservation screen with a null first argument and flags of 0.
 */
public final class ReservationPreviewLambda implements ContentSlot {
    public static final ReservationPreviewLambda instance = new ReservationPreviewLambda();

    @Override // functions.ContentSlot
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntryArgs navBackStackEntryArgs = (NavBackStackEntryArgs) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ReservationScreen.showReservation(null, composer, 0);
        return Unit.INSTANCE;
    }
}
