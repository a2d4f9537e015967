/*
 * Captures the arguments of VehicleSheetComposables.VehicleSheet so the vehicle sheet can be
 * recomposed. invoke takes a Composer and an int and re-calls VehicleSheet with the sixteen
 * captured values in constructor order, then the composer and two flag words. Values are stored as
 * given, so the lists are the caller's references and the boxed Boolean fields can carry null
 * through.
 */
package app.ride.location;

import app.map.MapManager;
import app.ui2.VehicleSheetComposables;

import java.util.List;

import kotlin.jvm.functions.Function1;

import tormevan.rider.data.vehicle.Vehicle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VehicleSheetLambda implements Function2 {

    public final MapManager filterState;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    /**
     * content is itself a Function2, handed to VehicleSheet as its fourth argument; invoke does
     * not call it.
     */
    public final Function2 content;
    public final Function1 onClose;
    public final List vehicles;
    /**
     * selected, enabled and visible are boxed Booleans passed at positions seven, ten and eleven.
     */
    public final Boolean selected;
    public final String title;
    public final String subtitle;
    public final Boolean enabled;
    public final Boolean visible;
    public final Function0 onConfirm;
    /**
     * Two Vehicle values of the same type, passed thirteenth and fourteenth; swapping them
     * compiles but changes what the sheet receives.
     */
    public final Vehicle primaryVehicle;
    public final Vehicle secondaryVehicle;
    public final Function1 onRetry;
    public final List extras;
    public final int changedBits;
    public final int defaultBits;

    public VehicleSheetLambda(
            MapManager filterState,
            Function0 onDismiss,
            Function1 onSelect,
            Function2 content,
            Function1 onClose,
            List vehicles,
            Boolean selected,
            String title,
            String subtitle,
            Boolean enabled,
            Boolean visible,
            Function0 onConfirm,
            Vehicle primaryVehicle,
            Vehicle secondaryVehicle,
            Function1 onRetry,
            List extras,
            int changedBits,
            int defaultBits) {
        this.filterState = filterState;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.content = content;
        this.onClose = onClose;
        this.vehicles = vehicles;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.visible = visible;
        this.onConfirm = onConfirm;
        this.primaryVehicle = primaryVehicle;
        this.secondaryVehicle = secondaryVehicle;
        this.onRetry = onRetry;
        this.extras = extras;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // changedBits gets bit 1 forced on before L0.r_2.g0, and defaultBits goes in as captured,
        // so captured values 4 and 4 go in as 5 and 4.
        int changed = L0.r_2.g0(changedBits | 1);
        int defaultsChanged = L0.r_2.g0(defaultBits);
        VehicleSheetComposables.VehicleSheet(
                filterState,
                onDismiss,
                onSelect,
                content,
                onClose,
                vehicles,
                selected,
                title,
                subtitle,
                enabled,
                visible,
                onConfirm,
                primaryVehicle,
                secondaryVehicle,
                onRetry,
                extras,
                composer,
                changed,
                defaultsChanged);
        return Tf.y_2.a;
    }
}
