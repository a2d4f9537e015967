/*
 * Fills a box with PhotoReviewContent, passing the captured file, the retake label looked up under
 * park.proof.retake, and the stored callbacks and flags. Only the box scope and the selected flag
 * are compared for changes.
 */
package app.dravetor;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;

import app.strings.StringResources;
import app.ui.PhotoReviewKt;
import app.ui.systembars.SystemBarsKt;

import kotlin.jvm.functions.Function0;
import hg.h_2;

import java.io.File;

public final class RetakeButtonContent implements h_2 {
    public final StringResources resources;
    public final File file;
    public final Function0 onRetake;
    public final String label;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final boolean isRequired;
    public final boolean isLoading;

    public RetakeButtonContent(StringResources resources, File file, Function0 onRetake, String label, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, boolean isRequired, boolean isLoading) {
        this.resources = resources;
        this.file = file;
        this.onRetake = onRetake;
        this.label = label;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.isRequired = isRequired;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object scopeArg, Object flagArg, Object selectedArg, Object sizeArg, Object composerArg, Object changedArg) {
        BoxScope scope = (BoxScope) scopeArg;
        ((Boolean) flagArg).getClass();
        boolean booleanValue = ((Boolean) selectedArg).booleanValue();
        float size = ((androidx.compose.ui.unit.Dp) sizeArg).getValue();
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the caller gave no bits for the scope, the composer is asked: 4 if it changed, 2 if
        // not. Bits 128 and 256 do the same for the selected flag.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        if ((intValue & 384) == 0) {
            intValue |= composer.changed(booleanValue) ? 256 : 128;
        }
        // 8323 is bits 0, 1, 7 and 13. Skipping needs exactly bits 1, 7 and 13 plus a skipping
        // composer. Example: 2|128|8192 = 8322 skips, while 2|256|8192 = 8450 masks to 8194 and
        // recomposes.
        if ((intValue & 8323) != 8322 || !composer.getSkipping()) {
            // intValue & 910 keeps bits 1 to 3 and 7 to 9, which are the scope and selected-flag
            // bits passed to the callee.
            PhotoReviewKt.PhotoReviewContent(scope, this.file, booleanValue, SystemBarsKt.rememberMappedString(this.resources, "park.proof.retake", composer), this.onRetake, this.label, this.onConfirm, this.onCancel, this.onDismiss, this.isRequired, this.isLoading, composer, intValue & 910, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Tf.y_2.a;
    }
}
