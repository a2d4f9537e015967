/*
 * Restart callback for two composables, chosen by kind. Kind 0 renders TitledContent from a String
 * title and a content function, and any other kind renders FilePreview from a Modifier and a File.
 * Before either call, the stored flags are ORed with 1 and passed through updateChangedFlags,
 * while changed is passed on unaltered.
 */
package app.webview;

import androidx.compose.runtime.Composer;
import state.ComposerKt;

import base.Unit;

import app.ui2.FilePreview;

import androidx.compose.ui.Modifier;

import java.io.File;

public final class DelegateInvoker implements functions.SuspendFunction2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final int flags;
    public final int changed;

    /**
     * Argument order differs from field order: the third and fourth ints become flags and changed,
     * and the fifth becomes kind.
     */
    public DelegateInvoker(Object obj, Object obj2, int i, int i2, int i3) {
        this.kind = i3;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int g0 = ComposerKt.updateChangedFlags(this.flags | 1);
                screens.TitledContent.render((String) this.arg0, (functions.SuspendFunction2) this.arg1, composer, g0, this.changed);
                return Unit.INSTANCE;
            default:
                int g02 = ComposerKt.updateChangedFlags(this.flags | 1);
                FilePreview.render((Modifier) this.arg0, (File) this.arg1, composer, g02, this.changed);
                return Unit.INSTANCE;
        }
    }
}
