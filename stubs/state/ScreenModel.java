// Stand-in for a screen of Stripe's payment sheet (the screens its state store stacks): back and title, the flows of its error message, primary button and whether the button is enabled, and its content with the composer it is called with.
package state;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import flows.SettingsFlow;

public interface ScreenModel {
    boolean hasBackAction();

    boolean hasTitle();

    SettingsFlow errorMessage(boolean ready, boolean valid);

    SettingsFlow primaryButton();

    SettingsFlow isButtonEnabled(boolean enabled);

    void Content(Modifier modifier, Composer composer, int changed);

    /** Whether the screen shows the sheet's primary button (each screen but one that says otherwise). */
    default boolean isPrimaryVisible() {
        return true;
    }

    /** Whether the screen shows the secondary button under it (none does unless it says so). */
    default boolean isSecondaryVisible() {
        return false;
    }
}
