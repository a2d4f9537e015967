/*
 * Holds the arguments of one SubscriptionScreens.SubscriptionSheetSurface call, so that the scope
 * recomposing it can run the same call again. invoke takes the composer it is given and ignores
 * its second argument.
 */
package items;

import androidx.compose.runtime.Composer;
import app.compose.bridge.SubscriptionScreens;
import functions.Lambda0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import strings.StringResources;

/** Runs SubscriptionScreens.SubscriptionSheetSurface again with the same arguments. */
public final class SheetRestartBlock implements Function2 {
    public final StringResources strings;
    public final String text;
    public final Lambda0 onClick;
    public final boolean enabled;
    public final String title;
    public final int changed;

    public SheetRestartBlock(StringResources strings, String text, Lambda0 onClick, boolean enabled, String title, int changed) {
        this.strings = strings;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.title = title;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The flags come from the stored changed value, not from changedArg, with the lowest bit
        // set before L0.r_2.g0 handles them; a stored 6 is passed on as 7.
        SubscriptionScreens.SubscriptionSheetSurface(this.strings, this.text, this.onClick, this.enabled, this.title,
                (Composer) composer, L0.r_2.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
