/*
 * Packs the arguments of one of eight composable calls into shared fields and replays that call
 * when invoked with a Composer. The kind field picks the target. The constructors fix kind and
 * place each argument in a field whose name does not track its role, so each branch casts the
 * fields back in the order its target needs. Every branch sets bit 0 of the stored flags, passes
 * them through RecomposeScopeImplKt.updateChangedFlags and returns Unit.
 */
package codeinput;

import app.compose.bridge.RenlaLorScreens;
import app.compose.bridge.SubscriptionScreens;
import app.compose.bridge.ZoneInfoScreens;

import app.ui.CodeInputScreens;
import app.ui.RideHistoryScreens;

import app.ui.anchored.ScreenContent;

import app.ui2.FlowScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import rides.ControlFlowState;

import lambdas.ActionCallback;
import lambdas.SuspendFunction2;

import rideentry.RideEntryViewModel;

import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs;
import tormevan.rider.data.loyalty.ActiveLevel;
import tormevan.rider.data.payment.CorporateAccountsResponse;
import tormevan.rider.data.subscription.SubscriptionsResponse;

import unnamed.LoyaltyComposables;

import resources.StringResources;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SwitchingFunction2 implements SuspendFunction2 {

    /**
     * Holds an ActionCallback in most kinds, but an Integer for kind 2 and a ControlFlowState for
     * kind 5.
     */
    public final Object callback;
    /**
     * Flags from the caller; bit 0 is forced on before each replay, so 6 becomes 7.
     */
    public final int changed;
    public final Object action;
    /**
     * A StringResources in every kind except 1, where it is a String, and 6, where it is a
     * ZoneInfoArgs.
     */
    public final Object owner;
    /**
     * A Function1 for kinds 0, 2, 3, 4 and 5, a String for kind 1, a List for kind 6 and a
     * ZoneInfoArgs for kind 7.
     */
    public final Object block;
    /**
     * 0 to 6 pick their own case; any other value, including the 7 set by one constructor, goes to
     * the default branch.
     */
    public final int kind;
    /**
     * A String, List, CorporateAccountsResponse, SubscriptionsResponse or ScreenContent, depending
     * on kind.
     */
    public final Object value;

    /**
     * The fields are cast only in invoke, so a kind that does not fit the stored arguments fails
     * with ClassCastException at replay time, not at construction.
     */
    public SwitchingFunction2(Object owner, ActionCallback callback, Object value, Object block, Object action, int changed, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.value = value;
        this.block = block;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer; obj2 is not read.
        switch (kind) {
            case 0:
                int i = this.changed | 1;
                CodeInputScreens.CodeInputScreen((StringResources) owner, (String) value, (Function1) block, (ActionCallback) callback, (ActionCallback) action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 1:
                i = this.changed | 1;
                RideHistoryScreens.ShowIconWithTitle((String) value, (String) owner, (String) block, (ActionCallback) callback, (String) action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 2:
                i = this.changed | 1;
                // Here callback is passed on as an Integer and action as an ActiveLevel.
                LoyaltyComposables.LevelList((StringResources) owner, (List) value, (Function1) block, (Integer) callback, (ActiveLevel) action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 3:
                i = this.changed | 1;
                RenlaLorScreens.CorporateAccountsContent((StringResources) owner, (ActionCallback) callback, (CorporateAccountsResponse) value, (Function1) block, (ActionCallback) action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 4:
                i = this.changed | 1;
                SubscriptionScreens.SubscriptionsContent((StringResources) owner, (SubscriptionsResponse) value, (ActionCallback) callback, (ActionCallback) action, (Function1) block, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 5:
                i = this.changed | 1;
                FlowScreens.ControlFlowList((StringResources) owner, (List) value, (ControlFlowState) callback, (Function1) block, (Function1) action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 6:
                i = this.changed | 1;
                // Kind 6 reads owner as ZoneInfoArgs and block as a List, unlike the other kinds.
                ZoneInfoScreens.ZoneInfoSheet((ZoneInfoArgs) owner, (ActionCallback) callback, (ScreenContent) value, (List) block, (RideEntryViewModel) action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            default:
                i = this.changed | 1;
                ZoneInfoScreens.ZoneInfoContent((StringResources) owner, (ZoneInfoArgs) block, (String) value, (ActionCallback) callback, (String) action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 1 and stores all four text arguments as Strings.
     */
    public SwitchingFunction2(String value, String owner, String block, ActionCallback callback, String action, int changed) {
        this.kind = 1;
        this.value = value;
        this.owner = owner;
        this.block = block;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Lets the caller choose kind, with callback and action typed Object so that kind 2 can store
     * an Integer and an ActiveLevel.
     */
    public SwitchingFunction2(StringResources owner, Object value, Function1 block, Object callback, Object action, int changed, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.block = block;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Fixes kind 5, putting the ControlFlowState in callback.
     */
    public SwitchingFunction2(StringResources owner, List value, ControlFlowState callback, Function1 block, Function1 action, int changed) {
        this.kind = 5;
        this.owner = owner;
        this.value = value;
        this.callback = callback;
        this.block = block;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Fixes kind 7, which invoke handles in its default branch.
     */
    public SwitchingFunction2(StringResources owner, ZoneInfoArgs block, String value, ActionCallback callback, String action, int changed) {
        this.kind = 7;
        this.owner = owner;
        this.block = block;
        this.value = value;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Fixes kind 4, the subscriptions branch.
     */
    public SwitchingFunction2(StringResources owner, SubscriptionsResponse value, ActionCallback callback, ActionCallback action, Function1 block, int changed) {
        this.kind = 4;
        this.owner = owner;
        this.value = value;
        this.callback = callback;
        this.action = action;
        this.block = block;
        this.changed = changed;
    }
}
