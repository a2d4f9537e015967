// Keeps the name that the app's Java composables read lifecycle's CreationExtras.Empty by.
package lifecycleextras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
