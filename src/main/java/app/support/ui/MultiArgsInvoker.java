/*
 * Replays one of five captured composable calls for a given Composer. The kind code fixes both the
 * target and how the four Object slots and two int slots are cast. Kind 0 draws a toggle section,
 * 1 a date-time field, 2 an API error dialog, 3 a map overlay, and any other kind the navigation
 * content. The second constructor always builds a kind-3 holder with typed map-overlay arguments.
 */
package app.support.ui;

import androidx.navigation.NavBackStackEntry;
import app.navigation2.Navigator;
import app.ui.DateTimeComposables;
import app.ui.ScreenComposables;
import app.ui2.MapOverlayComposables;
import app.ui2.NavigationComposables;
import base.Unit;
import composable.ComposableLambda;
import functions.ActionCallback;
import functions.SuspendFunction2;
import helpers.ApiErrorDialogs;
import java.time.LocalDateTime;
import java.util.List;
import kotlin.jvm.functions.Function1;
import app.map.MapManager;
import androidx.compose.ui.Modifier;
import tormevan.core.ui.screens.apierror.DialogArgs;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import strings.StringResources;

public final class MultiArgsInvoker implements SuspendFunction2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Kinds 0 and 2 use firstNumber as the changed flags and pass secondNumber as the last
     * argument. Kinds 1, 3 and the default do the reverse, passing firstNumber just before the
     * composer.
     */
    public final int firstNumber;

    public final int secondNumber;

    public MultiArgsInvoker(Object first, Object second, Object third, Object fourth, int firstNumber, int secondNumber, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    /**
     * Parameters are named after the slots they fill, not their position: the MapManager goes into
     * second and the first ActionCallback into first, matching the casts in case 3.
     */
    public MultiArgsInvoker(MapManager second, ActionCallback first, ActionCallback third, List fourth, int firstNumber, int secondNumber) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int kind = this.kind;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                ((Integer) changedArg).getClass();
                // Bit 0 is set on whichever number this kind treats as its flags before the call
                // to ChangedFlags.update.
                int changedFlags = ChangedFlags.update(this.firstNumber | 1);
                ScreenComposables.ToggleSection((ActionCallback) first, (Boolean) second, (Boolean) third, (ComposableLambda) fourth, composer, changedFlags, this.secondNumber);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).getClass();
                int changedFlags2 = ChangedFlags.update(this.secondNumber | 1);
                DateTimeComposables.DateTimeField((LocalDateTime) first, (String) second, (Function1) third, (Function1) fourth, this.firstNumber, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).intValue();
                int changedFlags3 = ChangedFlags.update(this.firstNumber | 1);
                ApiErrorDialogs.ApiErrorDialog((DialogArgs) first, (StringResources) second, (Function1) third, (String) fourth, composer, changedFlags3, this.secondNumber);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).intValue();
                int changedFlags4 = ChangedFlags.update(this.secondNumber | 1);
                MapOverlayComposables.MapOverlay((MapManager) second, (ActionCallback) first, (ActionCallback) third, (List) fourth, this.firstNumber, composer, changedFlags4);
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 lands here, so an unexpected code renders navigation content
            // as long as the slots hold matching types.
            default:
                ((Integer) changedArg).getClass();
                int changedFlags5 = ChangedFlags.update(this.secondNumber | 1);
                NavigationComposables.NavigationContent((Modifier) first, (Navigator) second, (Navigator) third, (NavBackStackEntry) fourth, this.firstNumber, composer, changedFlags5);
                return Unit.INSTANCE;
        }
    }
}
