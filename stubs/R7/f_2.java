// Keeps the name of a piece of Compose code that R8 outlined from the app's composables (two replaceable groups opened, then the remembered value read); Compose has no member for it.
package R7;

import androidx.compose.runtime.Composer;

public final class f_2 {
    private f_2() {
    }

    /** Opens the group outerKey and, inside it, the group innerKey, and returns the value remembered there. */
    public static Object i(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }

    /** Remembers value in the slot read by i, and returns it. */
    public static Object h(Object value, Composer composer) {
        composer.updateRememberedValue(value);
        return value;
    }
}
