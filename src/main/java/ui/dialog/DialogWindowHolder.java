/*
 * Pairs a window with an insets controller built for that window and the given view. With a null
 * window the controller is also null, so callers must check it before use.
 */
package ui.dialog;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class DialogWindowHolder implements WindowController {
    public final Window window;
    public final WindowInsetsControllerCompat windowHelper;

    public DialogWindowHolder(View view, Window window) {
        this.window = window;
        this.windowHelper = window != null ? new WindowInsetsControllerCompat(window, view) : null;
    }
}
