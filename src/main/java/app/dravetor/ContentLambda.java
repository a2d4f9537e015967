/*
 * Renders a primary button inside a composable slot. The mode picks one of three button versions,
 * and the stored click callback and enabled flag are passed through. Compose calls invoke with a
 * receiver, the current Composer and a changed bitmask. When the mask and the composer both show
 * nothing changed, the group is skipped instead of redrawn.
 */
package app.dravetor;

import androidx.compose.runtime.Composer;


import app.compose.bridge.CameraOverlayKt;
import app.compose.bridge.CaptureControlsKt;
import app.ui.PhotoReviewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function3 {
    /**
     * 0 uses the photo review button, 1 the camera overlay button, and any other value the capture
     * controls button.
     */
    public final int mode;
    public final Function0 content;
    public final boolean enabled;

    public ContentLambda(int mode, Function0 content, boolean enabled) {
        this.mode = mode;
        this.content = content;
        this.enabled = enabled;
    }

    /**
     * Always selects mode 1, where a false enabled flag hides the button instead of passing the
     * flag on.
     */
    public ContentLambda(boolean enabled, Function0 content) {
        this.mode = 1;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skip recomposition when nothing changed
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean isEnabled = this.enabled;
                    PhotoReviewKt.PrimaryButton(0, composer, this.content, isEnabled);
                }
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                // Mask 17 covers bits 0 and 4. A changed value of 16 with the composer skipping
                // jumps to the group end, while 17 or 0 always recomposes.
                if ((((Number) changedArg).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (this.enabled) {
                    CameraOverlayKt.PrimaryButton(this.content, composer2, 0);
                }
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    boolean isEnabled2 = this.enabled;
                    CaptureControlsKt.PrimaryButton(0, composer3, this.content, isEnabled2);
                }
                break;
        }
        return Tf.y_2.a;
    }
}
