/*
 * Composable body, called with a Composer and a changed-bits number, that reads the current zone
 * list and renders ZoneScreen with a remembered zone-selection callback. That callback is a
 * ScanLambda that selects the zone on the view model and then sends a SelectionEvent through
 * onEvent. It is cached in the composition and rebuilt only when the view model instance, enabled
 * or onEvent changes.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

import app.rental.RentalViewModel;

import app.ui.ZoneScreen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScanContent implements Function2 {
    public final boolean enabled;
    public final RentalViewModel viewModel;
    public final Function1 onEvent;
    public final State zones;

    public ScanContent(boolean enabled, RentalViewModel viewModel, Function1 onEvent, MutableState zones) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.zones = zones;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        Number changed = (Number)changedArg;
        Composer composerImpl;
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // body is skipped and the earlier output kept.
        if ((changed.intValue() & 3) == 2) {
            composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // Reading the state during composition ties this body to updates of the zone list.
        List zoneList = (List)this.zones.getValue();
        composerImpl = composer;
        composerImpl.startReplaceGroup(-1261660769);
        RentalViewModel viewModel = this.viewModel;
        boolean invalid = composerImpl.changedInstance(viewModel);
        boolean enabled = this.enabled;
        invalid |= composerImpl.changed(enabled);
        Function1 onEvent = this.onEvent;
        invalid |= composerImpl.changed(onEvent);
        Object remembered = composerImpl.rememberedValue();
        // The empty marker means nothing has been remembered yet, as on the first composition.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new ScanLambda(viewModel, enabled, onEvent);
            composerImpl.updateRememberedValue(remembered);
        }

        // Closes the group opened by startReplaceGroup; the two calls must stay paired.
        composerImpl.endReplaceGroup();
        ZoneScreen.render(this.enabled, zoneList, (Function1)remembered, this.onEvent, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
