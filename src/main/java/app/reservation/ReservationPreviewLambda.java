/*
 * Content slot for a navigation destination that ignores its back stack entry and draws
 * ReservationScreen.showReservation with a null first argument and changed flags of 0.
 */
package app.reservation;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;

import screens.ReservationScreen;

public final class ReservationPreviewLambda implements Function3<Object, Object, Object, Object> {
    public static final ReservationPreviewLambda instance = new ReservationPreviewLambda();

    @Override // functions.ContentSlot
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The entry is cast but not used, and the third argument must be a Number although its
        // value is ignored.
        NavBackStackEntry navBackStackEntryArgs = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ReservationScreen.showReservation(null, composer, 0);
        return Unit.INSTANCE;
    }
}
