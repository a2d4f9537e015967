/*
 * Adapts one incoming value to the shape a wrapped callback expects, choosing the conversion by
 * the id fixed at construction. Most ids cast the argument, forward it and return Unit. Several
 * ids unpack the low 32 bits of a PackedPair into an int. Ids 9 and 16 filter before forwarding.
 * Id 1 instead builds a ViewState from the argument and the callback and returns it.
 */
package codeinput;

import app.support.ui.ViewData;
import app.support.ui.ViewState;

import values.PackedPair;

import kotlin.Unit;

import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

import tormevan.rider.data.taxi.ScheduledDate;
import tormevan.rider.data.taxi.ScheduledTime;

public final class ArgAdapter implements Function1 {

    /**
     * Selects the branch in invoke; any id outside 0 to 17 falls to the default, which treats the
     * argument as a String.
     */
    public final int id;
    public final Function1 function;

    public ArgAdapter(Function1 function, int id) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        // If the argument's type does not match the chosen id, the cast throws ClassCastException
        // before the callback runs.
        switch (id) {
            case 0:
                function.invoke((String) obj);
                return Unit.INSTANCE;
            case 1:
                // The callback is not called here: it is handed to the new ViewState, which is
                // returned in place of Unit.
                return new ViewState((ViewData) obj, function);
            // For packed 0x0000000300000007 the callback gets 7; a low word of 0xffffffff arrives
            // as -1 after the int cast.
            case 2:
                // Passes on the lower 32 bits of the packed value.
                function.invoke((int) (((PackedPair) obj).packed & 0xffffffffL));
                return Unit.INSTANCE;
            case 3:
                // Same low-word extraction as case 2, also used by ids 4, 10, 11 and 14.
                function.invoke((int) (((PackedPair) obj).packed & 0xffffffffL));
                return Unit.INSTANCE;
            case 4:
                function.invoke((int) (((PackedPair) obj).packed & 0xffffffffL));
                return Unit.INSTANCE;
            case 5:
                function.invoke((Integer) obj);
                return Unit.INSTANCE;
            case 6:
                function.invoke((PackedPair) obj);
                return Unit.INSTANCE;
            case 7:
                function.invoke((PackedPair) obj);
                return Unit.INSTANCE;
            case 8:
                function.invoke((PackedPair) obj);
                return Unit.INSTANCE;
            case 9:
                String str = (String) obj;
                // Strings longer than 256 characters are dropped without calling the callback, and
                // Unit is returned either way, so the caller cannot tell.
                if (str.length() <= 256) {
                    function.invoke(str);
                }
                return Unit.INSTANCE;
            case 10:
                function.invoke((int) (((PackedPair) obj).packed & 0xffffffffL));
                return Unit.INSTANCE;
            case 11:
                function.invoke((int) (((PackedPair) obj).packed & 0xffffffffL));
                return Unit.INSTANCE;
            case 12:
                function.invoke((ScheduledDate) obj);
                return Unit.INSTANCE;
            case 13:
                function.invoke((ScheduledTime) obj);
                return Unit.INSTANCE;
            case 14:
                function.invoke((int) (((PackedPair) obj).packed & 0xffffffffL));
                return Unit.INSTANCE;
            case 15:
                function.invoke((Integer) obj);
                return Unit.INSTANCE;
            case 16:
                View view = (View) obj;
                // Any View that is not a WebView is ignored.
                if (view instanceof WebView) {
                    this.function.invoke(view);
                }
                return Unit.INSTANCE;
            case 17:
                function.invoke((String) obj);
                return Unit.INSTANCE;
            default:
                function.invoke((String) obj);
                return Unit.INSTANCE;
        }
    }
}
