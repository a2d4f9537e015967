/*
 * Lets RideScreens.AnimatedVisibilityPanel be recomposed. It captures two flags, a change callback
 * and two int words, and invoke re-calls the panel with them and the given Composer.
 */
package app.ride.location;

import app.ui2.RideScreens;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class VehicleFilterLambda implements Function2 {

    public final boolean flagA;
    public final boolean flagB;
    public final Function1 onChange;
    public final int changedBits;
    public final int defaultBits;

    public VehicleFilterLambda(
            boolean flagA,
            boolean flagB,
            Function1 onChange,
            int changedBits,
            int defaultBits) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.onChange = onChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        Composer composer = (Composer) v1;
        ((Number) v2).intValue();
        // defaultBits with bit 1 forced on goes through L0.r_2.g0 and becomes the last argument,
        // while changedBits is passed as captured, ahead of the composer.
        int changed = L0.r_2.g0(defaultBits | 1);
        RideScreens.AnimatedVisibilityPanel(
                flagA, flagB, onChange, changedBits, composer, changed);
        return Tf.y_2.a;
    }
}
