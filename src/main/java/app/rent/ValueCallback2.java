/*
 * Holds one of three one-argument callbacks, chosen by kind: it stores a size into a
 * MutableIntState, forwards a rent vehicle model's ids to a two-argument callback, or copies a
 * Boolean into field c of an n1.u_2 target.
 */
package app.rent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tormevan.rider.data.rent.RentVehicleModel;
import tormevan.rider.data.rent.RentVehicleModelLocation;

public final class ValueCallback2 implements Function1 {

    public final int kind;
    public Object target;

    /**
     * The no-argument form gives kind 2 with a null target, for which the default branch does
     * nothing. target is not final, so it can be assigned later.
     */
    public ValueCallback2() { kind = 2; this.target = null; }

    public ValueCallback2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                MutableIntState mutableState = (MutableIntState) target;
                // lower 32 bits of the packed size value
                int idx = (int) (((IntSize) p1).getPackedValue() & 0xffff_ffffL);
                // In Compose's IntSize packing this half is the height; a packed value of
                // 0x0000_0064_0000_00C8 stores 200.
                mutableState.setIntValue(idx);
                return Tf.y_2.a;
            case 1:
                RentVehicleModel it = (RentVehicleModel) p1;
                Function2 lambda = (Function2) target;
                Integer modelId = it.id;
                RentVehicleModelLocation loc = it.location;
                // A model without a location passes null as the second argument, and the model id
                // can itself be null since it is an Integer.
                Integer locationId = (loc != null) ? Integer.valueOf(loc.id) : null;

                lambda.invoke(modelId, locationId);
                return Tf.y_2.a;
            default:
                boolean expanded = ((Boolean) p1).booleanValue();
                n1.u_2 view = (n1.u_2) target;
                if (view != null) {
                    view.c = expanded;
                }
                return Tf.y_2.a;
        }
    }
}
