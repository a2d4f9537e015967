// Keeps the name that the app's Java composables read Compose UI's Modifier companion (the empty modifier) by.
package modifiers;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
