/*
 * Composable content lambda that renders one of six promo and ride-related screens, chosen by
 * kind. Each constructor fixes the kind and spreads its arguments across the same generic fields,
 * so a field's meaning changes with the kind. invoke casts the fields back to the types its screen
 * takes and passes on the Composer it receives, plus a flags value derived from changed. Kind 0
 * calls PromoScreen.show, 1 VehicleIssuesScreen.show, 2 PreconditionsScreen.show, 3
 * ConfirmationScreen.show and 4 PromoLayout.show; any other kind calls PromoLayout.showWithAction.
 */
package app.promo;

import Tf.y_2;

import composables.ConfirmationScreen;
import composables.PreconditionsScreen;
import layout.PromoLayout;
import app.calendar.CalendarMonth;
import rides.RideSource;
import sources.PromoSource;
import strings.StringResources;
import ui.PromoScreen;
import ui.VehicleIssuesScreen;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tormevan.rider.data.user.PromoInfoResponse;
import tormevan.rider.data.vehicle.VehicleIssuesResponse;

public final class PromoComposableContent implements Function2<Object, Object, Object> {
    /**
     * The PromoInfoResponse constructor sets 0, the VehicleIssuesResponse one 1, the CalendarMonth
     * one 4 and the Pair one 5. The general StringResources constructor copies its last argument.
     */
    public final int kind;
    /**
     * Always holds the first constructor argument: a PromoInfoResponse, a StringResources, a
     * CalendarMonth or a Pair.
     */
    public final Object model;
    /**
     * Holds a String in kinds 0 to 3, a Function2 in kind 4 and a Pair in kind 5.
     */
    public final Object label;
    /**
     * Holds a Function1 in kinds 0 and 1, a PromoSource in kind 2, a RideSource in kind 3, and a
     * Pair in kinds 4 and 5.
     */
    public final Object content;
    /**
     * primary, secondary and tertiary are callbacks in kinds 0, 2 and 3. In kind 1 they hold the
     * VehicleIssuesResponse, the Integer and the List; in kind 4 they are Pairs; in kind 5 primary
     * is the callback and the other two are Pairs.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean enabled;
    /**
     * Never passed on as is. invoke sets its lowest bit and runs the result through L0.r_2.g0; for
     * example, a stored 6 becomes 7 before that call.
     */
    public final int changed;

    public PromoComposableContent(PromoInfoResponse promoInfoResponse, String str, Function1 function1, Function0 actionCallback, boolean z, Function0 actionCallback2, Function0 actionCallback3, int i) {
        this.kind = 0;
        this.model = promoInfoResponse;
        this.label = str;
        this.content = function1;
        this.primary = actionCallback;
        this.enabled = z;
        this.secondary = actionCallback2;
        this.tertiary = actionCallback3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = L0.r_2.g0(this.changed | 1);
                PromoScreen.show((PromoInfoResponse) this.model, (String) this.label, (Function1) this.content, (Function0) this.primary, this.enabled, (Function0) this.secondary, (Function0) this.tertiary, composer, flags);
                return y_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = L0.r_2.g0(this.changed | 1);
                VehicleIssuesScreen.show((StringResources) this.model, (VehicleIssuesResponse) this.primary, (Integer) this.secondary, (String) this.label, (List) this.tertiary, this.enabled, (Function1) this.content, composer2, flags2);
                return y_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = L0.r_2.g0(this.changed | 1);
                // content is cast to PromoSource here, so this kind needs the general constructor
                // to have been given one.
                PreconditionsScreen.show((StringResources) this.model, (String) this.label, (PromoSource) this.content, this.enabled, (Function0) this.primary, (Function0) this.secondary, (Function0) this.tertiary, composer3, flags3);
                return y_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags4 = L0.r_2.g0(this.changed | 1);
                // Uses the same field layout as kind 2, except that content must be a RideSource.
                ConfirmationScreen.show((StringResources) this.model, (String) this.label, (RideSource) this.content, this.enabled, (Function0) this.primary, (Function0) this.secondary, (Function0) this.tertiary, composer4, flags4);
                return y_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags5 = L0.r_2.g0(this.changed | 1);
                PromoLayout.show((CalendarMonth) this.model, (Function2) this.label, (Pair) this.content, (Pair) this.primary, (Pair) this.secondary, (Pair) this.tertiary, this.enabled, composer5, flags5);
                return y_2.a;
            // Reached for kind 5 and for any value outside 0 to 4. The argument order below
            // differs from the field order, with primary going second.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags6 = L0.r_2.g0(this.changed | 1);
                PromoLayout.showWithAction((Pair) this.model, (Function0) this.primary, (Pair) this.label, (Pair) this.content, (Pair) this.secondary, (Pair) this.tertiary, this.enabled, composer6, flags6);
                return y_2.a;
        }
    }

    /**
     * Takes its kind from i2. Only kinds 2 and 3 cast these fields to the types stored here: obj
     * must be a PromoSource for 2 or a RideSource for 3. Any other kind makes invoke throw a
     * ClassCastException, for example by casting StringResources to PromoInfoResponse for kind 0.
     */
    public PromoComposableContent(StringResources stringResources, String str, Object obj, boolean z, Function0 actionCallback, Function0 actionCallback2, Function0 actionCallback3, int i, int i2) {
        this.kind = i2;
        this.model = stringResources;
        this.label = str;
        this.content = obj;
        this.enabled = z;
        this.primary = actionCallback;
        this.secondary = actionCallback2;
        this.tertiary = actionCallback3;
        this.changed = i;
    }

    /**
     * For kind 4 the Function2 goes into label, and the four Pairs fill content, primary,
     * secondary and tertiary in that order.
     */
    public PromoComposableContent(CalendarMonth promoState, Function2 suspendFunction2, Pair value, Pair value2, Pair value3, Pair value4, boolean z, int i) {
        this.kind = 4;
        this.model = promoState;
        this.label = suspendFunction2;
        this.content = value;
        this.primary = value2;
        this.secondary = value3;
        this.tertiary = value4;
        this.enabled = z;
        this.changed = i;
    }

    /**
     * For kind 1 the response, the Integer and the List go into primary, secondary and tertiary,
     * and the Function1 goes into content.
     */
    public PromoComposableContent(StringResources stringResources, VehicleIssuesResponse vehicleIssuesResponse, Integer num, String str, List list, boolean z, Function1 function1, int i) {
        this.kind = 1;
        this.model = stringResources;
        this.primary = vehicleIssuesResponse;
        this.secondary = num;
        this.label = str;
        this.tertiary = list;
        this.enabled = z;
        this.content = function1;
        this.changed = i;
    }

    /**
     * For kind 5 the callback stays in primary, and the remaining four Pairs fill label, content,
     * secondary and tertiary.
     */
    public PromoComposableContent(Pair value, Function0 actionCallback, Pair value2, Pair value3, Pair value4, Pair value5, boolean z, int i) {
        this.kind = 5;
        this.model = value;
        this.primary = actionCallback;
        this.label = value2;
        this.content = value3;
        this.secondary = value4;
        this.tertiary = value5;
        this.enabled = z;
        this.changed = i;
    }
}
