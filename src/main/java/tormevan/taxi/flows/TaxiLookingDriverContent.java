/*
 * Deferred composable call that renders the looking-for-driver content. It stores the args, two
 * functions, a selected index, the map, a list, a callback and changed flags at construction. When
 * invoked with a Composer, it passes them all to AppBaseScope.render in constructor order. The
 * second invoke argument is ignored.
 */
package tormevan.taxi.flows;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerKt;

import app.common.Unit;

import app.base.AppBaseScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.functions.ActionCallback;
import app.functions.SuspendFunction2;

import com.google.android.gms.maps.GoogleMap;

import tormevan.app.ui.screens.home.taxi.lookingdriver.TaxiLookingDriverArgs;

public final class TaxiLookingDriverContent implements SuspendFunction2 {
    public final TaxiLookingDriverArgs args;
    public final int changedFlags;
    public final Function1 flags;
    public final ActionCallback items;
    public final List iterator;
    public final GoogleMap onAction;
    public final int onSelect;
    public final Function1 uiState;

    /**
     * Parameter order is args, first function, selected index, map, list, callback, second
     * function and changed flags. Each is stored under the field name assigned here, and the names
     * do not always describe the value.
     */
    public TaxiLookingDriverContent(TaxiLookingDriverArgs taxiLookingDriverArgs, Function1 function1, int i, GoogleMap mapManager, List list, ActionCallback callback, Function1 function12, int i2) {
        this.args = taxiLookingDriverArgs;
        this.flags = function1;
        this.onSelect = i;
        this.onAction = mapManager;
        this.iterator = list;
        this.items = callback;
        this.uiState = function12;
        this.changedFlags = i2;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        TaxiLookingDriverArgs taxiLookingDriverArgs = this.args;
        Function1 function1 = this.flags;
        int selected = this.onSelect;
        GoogleMap mapManager = this.onAction;
        List list = this.iterator;
        ActionCallback callback = this.items;
        Function1 function12 = this.uiState;
        // The stored flags are ORed with 1 before updateChangedFlags. For example, stored 6
        // becomes 7, and the updated value is what render receives.
        int changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);

        // obj must be the Composer. Any other type fails this cast.
        AppBaseScope.render(taxiLookingDriverArgs, function1, selected, mapManager, list, callback, function12, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
