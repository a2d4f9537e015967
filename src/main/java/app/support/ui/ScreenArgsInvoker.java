/*
 * Holds the 23 arguments of one ScreenComposables.Screen call and re-issues the call when invoked
 * with a Composer. The arguments include texts, colours, callbacks, a content slot, flags and
 * optional numbers. invoke leaves every argument unchanged and only rebuilds the three
 * changed-flag words, so this class adds nothing beyond capturing and replaying.
 */
package app.support.ui;

import app.ui.ScreenComposables;
import base.Unit;
import functions.ActionCallback;
import functions.SuspendFunction2;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import units.TimeConstants;

public final class ScreenArgsInvoker implements SuspendFunction2 {

    public final ActionCallback action;

    /**
     * Untyped and forwarded as is; its meaning is fixed by Screen, not here.
     */
    public final Object payload;

    /**
     * TimeConstants value handed through to Screen without use here.
     */
    public final TimeConstants timeConstants;

    public final String title;

    public final long titleColor;

    public final String subtitle;

    public final long subtitleColor;

    /**
     * Nested composable slot passed to Screen; this holder never invokes it directly.
     */
    public final SuspendFunction2 content;

    public final String firstLabel;

    public final ActionCallback firstAction;

    public final String secondLabel;

    public final ActionCallback secondAction;

    /**
     * accentColor and thirdColor are packed colour longs, like titleColor and subtitleColor.
     */
    public final long accentColor;

    public final boolean firstFlag;

    public final boolean secondFlag;

    /**
     * firstNumber, secondNumber, firstOption and secondOption are boxed types, so each may carry
     * null through to Screen.
     */
    public final Integer firstNumber;

    public final Integer secondNumber;

    public final Boolean firstOption;

    public final Boolean secondOption;

    public final String thirdLabel;

    public final ActionCallback thirdAction;

    public final long thirdColor;

    public final String caption;

    /**
     * changed, changed1 and changed2 are the recorded flag words; only changed gets bit 0 set on
     * replay.
     */
    public final int changed;

    public final int changed1;

    public final int changed2;

    /**
     * Defaults mask recorded with the original call and passed through unchanged.
     */
    public final int defaults;

    public ScreenArgsInvoker(ActionCallback action, Object payload, TimeConstants timeConstants, String title, long titleColor, String subtitle, long subtitleColor, SuspendFunction2 content, String firstLabel, ActionCallback firstAction, String secondLabel, ActionCallback secondAction, long accentColor, boolean firstFlag, boolean secondFlag, Integer firstNumber, Integer secondNumber, Boolean firstOption, Boolean secondOption, String thirdLabel, ActionCallback thirdAction, long thirdColor, String caption, int changed, int changed1, int changed2, int defaults) {
        this.action = action;
        this.payload = payload;
        this.timeConstants = timeConstants;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.content = content;
        this.firstLabel = firstLabel;
        this.firstAction = firstAction;
        this.secondLabel = secondLabel;
        this.secondAction = secondAction;
        this.accentColor = accentColor;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdLabel = thirdLabel;
        this.thirdAction = thirdAction;
        this.thirdColor = thirdColor;
        this.caption = caption;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = ChangedFlags.update(this.changed | 1);
        int changedFlags1 = ChangedFlags.update(this.changed1);
        // All three words must be passed in this order after the composer, matching Screen's
        // parameter list.
        int changedFlags2 = ChangedFlags.update(this.changed2);
        ScreenComposables.Screen(this.action, this.payload, this.timeConstants, this.title, this.titleColor, this.subtitle, this.subtitleColor, this.content, this.firstLabel, this.firstAction, this.secondLabel, this.secondAction, this.accentColor, this.firstFlag, this.secondFlag, this.firstNumber, this.secondNumber, this.firstOption, this.secondOption, this.thirdLabel, this.thirdAction, this.thirdColor, this.caption, composer, changedFlags, changedFlags1, changedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
