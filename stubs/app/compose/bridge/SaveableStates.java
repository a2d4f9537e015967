// Kept name for Compose runtime-saveable's rememberSaveable as the shrunk Java code calls it: hands on to the app's copy of it in SupportRoutes.
package app.compose.bridge;

import kotlin.jvm.functions.Function0;

import saveable.StateSaver;

public final class SaveableStates {
    private SaveableStates() {
    }

    public static Object rememberSaveable(Object[] inputs, StateSaver saver, String key, Function0 init, L0.ShrunkComposer composer, int flags) {
        return SupportRoutes.rememberSaveable$default(inputs, saver, key, (functions.Function0) init::invoke, composer.composer, flags);
    }
}
