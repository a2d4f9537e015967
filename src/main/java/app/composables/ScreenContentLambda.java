/*
 * Deferred call to one of three screen composables chosen by kind: the add-on details (0), the
 * action sheet (1) or the payment setup (2). Each constructor stores its arguments in shared
 * untyped fields and fixes kind, and invoke casts the fields back and forwards them with the
 * composer it receives. The constructor-to-kind pairing is what makes those casts hold, so a new
 * variant needs its own constructor, kind value and branch.
 */
package app.composables;

import android.content.Context;

import app.compose.bridge.PaymentSetupComposables;

import app.ui.ActionSheetComposables;
import app.ui.AddonComposables;

import core.FunctionMarker;
import core.UnitResult;

import functions.ActionCallback;
import functions.Function2Ref;

import kotlin.jvm.functions.Function1;

import launcher.LauncherHandle;

import runtime.RuntimeUtils;
import androidx.compose.runtime.Composer;

import strings.StringResources;

public final class ScreenContentLambda implements Function2Ref {
    /**
     * Set only by the constructors to 0, 1 or 2; any value other than 0 and 1 reaches the
     * payment-setup branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final kotlin.Function callback;
    public final ActionCallback action;
    public final Object onChange;
    public final Object onDismiss;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * Kind 0 for addonDetails; the field names do not match the contents here: second holds
     * firstText, onChange holds secondText, onDismiss holds thirdText and callback holds the
     * Function1 onChange.
     */
    public ScreenContentLambda(final StringResources stringResources, final ActionCallback actionCallback, final String firstText, final String secondText, final String thirdText, final boolean flag, final Function1 onChange, final boolean enabled, final int changedFlags) {
        this.kind = 0;
        this.first = stringResources;
        this.action = actionCallback;
        this.second = firstText;
        this.onChange = secondText;
        this.onDismiss = thirdText;
        this.flag = flag;
        this.callback = onChange;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 for actionSheet; second, onChange and callback hold ActionCallbacks and onDismiss
     * holds a Function2Ref.
     */
    public ScreenContentLambda(final StringResources stringResources, final ActionCallback action, final boolean flag, final ActionCallback actionCallback, final ActionCallback onChange, final Function2Ref onDismiss, final boolean enabled, final ActionCallback callback, final int changedFlags) {
        this.kind = 1;
        this.first = stringResources;
        this.action = action;
        this.flag = flag;
        this.second = actionCallback;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 for paymentSetup; first holds the Context and second the LauncherHandle.
     */
    public ScreenContentLambda(final Context context, final LauncherHandle launcher, final boolean flag, final Function1 callback, final ActionCallback action, final Function1 onChangeCallback, final Function1 onDismiss, final boolean enabled, final int changedFlags) {
        this.kind = 2;
        this.first = context;
        this.second = launcher;
        this.flag = flag;
        this.callback = callback;
        this.action = action;
        this.onChange = onChangeCallback;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Sets the lowest bit of the captured changed flags before
                // RuntimeUtils.updateChangedFlags, e.g. 6 becomes 7 and 7 stays 7; the result
                // becomes the changed argument of the target composable.
                final int changed = RuntimeUtils.updateChangedFlags(this.changedFlags | 0x1);
                PaymentSetupComposables.paymentSetup((Context) this.first, (LauncherHandle) this.second, this.flag, (Function1) this.callback, this.action, (Function1) this.onChange, (Function1) this.onDismiss, this.enabled, composer, changed);
                return UnitResult.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                final int changed = RuntimeUtils.updateChangedFlags(this.changedFlags | 0x1);
                ActionSheetComposables.actionSheet((StringResources) this.first, this.action, this.flag, (ActionCallback) this.second, (ActionCallback) this.onChange, (Function2Ref) this.onDismiss, this.enabled, (ActionCallback) this.callback, composer2, changed);
                return UnitResult.INSTANCE;
            }
            case 0: {
                final Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                final int changed = RuntimeUtils.updateChangedFlags(this.changedFlags | 0x1);
                AddonComposables.addonDetails((StringResources) this.first, this.action, (String) this.second, (String) this.onChange, (String) this.onDismiss, this.flag, (Function1) this.callback, this.enabled, composer3, changed);
                return UnitResult.INSTANCE;
            }
        }
    }
}
