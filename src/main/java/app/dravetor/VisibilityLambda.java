/*
 * Draws a secondary button in a composable slot, but only when enabled is true. The mode picks the
 * photo review, camera overlay or capture controls version, and the content callback and
 * dismissible flag are passed through. When nothing changed and the composer is skipping, the
 * group is skipped. When enabled is false, nothing is emitted.
 */
package app.dravetor;

import androidx.compose.runtime.Composer;


import app.compose.bridge.CameraOverlayKt;
import app.compose.bridge.CaptureControlsKt;
import app.ui.PhotoReviewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class VisibilityLambda implements Function3 {
    /**
     * 0 picks the photo review button, 1 the camera overlay one, and every other value the capture
     * controls one.
     */
    public final int mode;
    public final boolean enabled;
    public final Function0 content;
    /**
     * Passed to each SecondaryButton as its boolean argument. Only enabled decides whether the
     * button appears.
     */
    public final boolean dismissible;

    public VisibilityLambda(int mode, Function0 content, boolean enabled, boolean dismissible) {
        this.mode = mode;
        this.enabled = enabled;
        this.content = content;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skip recomposition when nothing changed
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.enabled) {
                    boolean isDismissible = this.dismissible;
                    PhotoReviewKt.SecondaryButton(0, composer, this.content, isDismissible);
                }
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                // Same test as mode 0: changed 16 with a skipping composer jumps past the group,
                // while 17 recomposes because bit 0 is set.
                if ((((Number) changedArg).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (this.enabled) {
                    boolean isDismissible2 = this.dismissible;
                    CameraOverlayKt.SecondaryButton(0, composer2, this.content, isDismissible2);
                }
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else if (this.enabled) {
                    boolean isDismissible3 = this.dismissible;
                    CaptureControlsKt.SecondaryButton(0, composer3, this.content, isDismissible3);
                }
                break;
        }
        return Tf.y_2.a;
    }
}
