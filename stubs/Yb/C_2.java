// Keeps the name that the app's Java code calls Compose UI's FocusManager.clearFocus by, with its default (force = false).
package Yb;

import androidx.compose.ui.focus.FocusManager;

public final class C_2 {
    private C_2() {
    }

    public static void d(FocusManager focusManager) {
        focusManager.clearFocus(false);
    }
}
