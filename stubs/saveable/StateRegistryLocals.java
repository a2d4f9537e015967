// Kept name for Compose runtime-saveable's LocalSaveableStateRegistry.
package saveable;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class StateRegistryLocals {
    public static final ProvidableCompositionLocal LOCAL = SaveableStateRegistryKt.getLocalSaveableStateRegistry();

    private StateRegistryLocals() {
    }
}
