// Kept name for Compose runtime-saveable's Saver as the app's copy of rememberSaveable takes it (save with its scope, restore).
package saveable;

import androidx.compose.runtime.saveable.Saver;

public interface StateSaver extends Saver<Object, Object> {
}
