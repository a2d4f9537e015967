package app.ui2;

import androidx.compose.ui.Modifier;

/**
 * Modifier chaining for the Java composables.
 */
public final class Modifiers {
    private Modifiers() {
    }

    /** The modifier followed by other: other applies inside it. */
    public static Modifier then(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }
}
