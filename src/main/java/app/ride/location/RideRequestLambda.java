/*
 * Captures the arguments of one of two screens and re-calls it when invoked with a Composer. The
 * constructor taking TaxiRequestRideArgs sets kind 1 and leads to
 * TaxiRequestComposables.TaxiRequestScreen; the one taking a MapManager first sets kind 0 and
 * leads to RideRequestComposables.RideRequestSheet. The generic Object fields hold different types
 * per kind, and invoke casts them back to the types the matching constructor took, so kind and
 * field contents must stay paired.
 */
package app.ride.location;

import app.map.MapManager;
import app.sheet.VehicleSheetState;
import app.taxi.classes.ScheduledDateTime;
import app.ui.TaxiRequestComposables;
import app.ui2.RideRequestComposables;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function1;

import tormevan.app.ui.screens.home.taxi.requestride.TaxiRequestRideArgs;
import tormevan.rider.data.app.RiderSettings;
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess;
import tormevan.rider.data.vehicle.Vehicle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RideRequestLambda implements Function2 {

    /**
     * Set only by the constructors, to 0 or 1. invoke treats 1 as the taxi screen and every other
     * value as the sheet.
     */
    public final int kind;
    public final int changedBits;
    public final int defaultBits;
    public final Object first; // each switch case casts it to its target type
    public final Object second;
    public final Function1 onRequest;
    public final Function1 onCancel;

    public final MapManager loader;
    /**
     * The ordinal Object fields change type with kind. For the sheet, third, fourth, fifth and
     * sixth are Lists; for the taxi screen, third, fifth and sixth are Strings and fourth is a
     * Function0.
     */
    public final Object third;
    public final boolean isPooled;
    public final Object fourth;
    public final boolean isShared;
    public final Object fifth;
    /**
     * In the sheet case, seventh, eighth and sixth are taken and passed on in that order, so a
     * field's number does not tell its place in either call.
     */
    public final Object seventh;
    /**
     * Typed Serializable because it holds a Vehicle for kind 0 and a String for kind 1.
     */
    public final Serializable eighth;
    public final Object sixth;
    public final Object ninth;
    public final Object tenth;

    // RideRequestSheet case.
    public RideRequestLambda(
            MapManager loader,
            RideViewModel first,
            List second,
            List third,
            boolean isPooled,
            List fourth,
            boolean isShared,
            List fifth,
            RiderSettings seventh,
            Vehicle eighth,
            List sixth,
            MoreVehicleActionsViewModel ninth,
            Function1 onRequest,
            Function1 onCancel,
            VehicleSheetState tenth,
            int changedBits,
            int defaultBits) {
        // kind 0 sends invoke to the default branch, whose casts match this constructor's
        // parameter types one for one.
        this.kind = 0;
        this.loader = loader;
        this.first = first;
        this.second = second;
        this.third = third;
        this.isPooled = isPooled;
        this.fourth = fourth;
        this.isShared = isShared;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.sixth = sixth;
        this.ninth = ninth;
        this.onRequest = onRequest;
        this.onCancel = onCancel;
        this.tenth = tenth;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    // TaxiRequestScreen case.
    public RideRequestLambda(
            TaxiRequestRideArgs first,
            TaxiClassesResponseSuccess second,
            Function1 onRequest,
            Function1 onCancel,
            String third,
            Function0 fourth,
            String fifth,
            String sixth,
            Function1 seventh,
            boolean isPooled,
            String eighth,
            boolean isShared,
            ScheduledDateTime ninth,
            MapManager loader,
            Function0 tenth,
            int changedBits,
            int defaultBits) {
        // kind 1 sends invoke to the taxi branch. Here loader comes fourteenth, after ninth, as it
        // is passed to TaxiRequestScreen, not first as in the sheet.
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.onRequest = onRequest;
        this.onCancel = onCancel;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.isPooled = isPooled;
        this.eighth = eighth;
        this.isShared = isShared;
        this.ninth = ninth;
        this.loader = loader;
        this.tenth = tenth;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        switch (kind) {
            case 1: {
                Composer composer = (Composer) v1;
                ((Number) v2).intValue();
                // The two flag words are treated differently. changedBits gets bit 1 forced on
                // before L0.r_2.g0, while defaultBits goes in as captured; for example,
                // changedBits 0 goes in as 1 and defaultBits 0 goes in as 0. The sheet branch does
                // the same.
                int changed = L0.r_2.g0(changedBits | 1);
                int defaultsChanged = L0.r_2.g0(defaultBits);
                TaxiRequestComposables.TaxiRequestScreen(
                        (TaxiRequestRideArgs) first,
                        (TaxiClassesResponseSuccess) second,
                        onRequest,
                        onCancel,
                        (String) third,
                        (Function0) fourth,
                        (String) fifth,
                        (String) sixth,
                        (Function1) seventh,
                        isPooled,
                        (String) eighth,
                        isShared,
                        (ScheduledDateTime) ninth,
                        loader,
                        (Function0) tenth,
                        composer,
                        changed,
                        defaultsChanged);
                return Tf.y_2.a;
            }

            // Reached for kind 0 and for any value other than 1.
            default: { // 0
                Composer composer = (Composer) v1;
                ((Number) v2).intValue();
                int changed = L0.r_2.g0(changedBits | 1);
                int defaultsChanged = L0.r_2.g0(defaultBits);
                RideRequestComposables.RideRequestSheet(
                        loader,
                        (RideViewModel) first,
                        (List) second,
                        (List) third,
                        isPooled,
                        (List) fourth,
                        isShared,
                        (List) fifth,
                        (RiderSettings) seventh,
                        (Vehicle) eighth,
                        (List) sixth,
                        (MoreVehicleActionsViewModel) ninth,
                        onRequest,
                        onCancel,
                        (VehicleSheetState) tenth,
                        composer,
                        changed,
                        defaultsChanged);
                return Tf.y_2.a;
            }
        }
    }
}
