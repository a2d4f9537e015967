package app.dravetor;

import L0.m_2;
import L0.q_2;

import app.compose.bridge.CameraOverlayKt;
import app.compose.bridge.CaptureControlsKt;
import app.ui.PhotoReviewKt;

import hg.a_2;
import hg.e_2;

/**
 * Draws a SecondaryButton only while enabled is true, in every mode; dismissible is forwarded to
 * the button.
 */
public final class VisibilityLambda implements e_2 {
    public final int mode;
    public final boolean enabled;
    public final a_2 content;
    public final boolean dismissible;

    public VisibilityLambda(int mode, a_2 content, boolean enabled, boolean dismissible) {
        this.mode = mode;
        this.enabled = enabled;
        this.content = content;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Mode 0 uses PhotoReviewKt, 1 uses CameraOverlayKt, and any other value uses
        // CaptureControlsKt.
        switch (this.mode) {
            case 0:
                m_2 composer = (m_2) composerArg;
                // Skip recomposition when nothing changed
                if ((((Number) changedArg).intValue() & 17) == 16 && ((q_2) composer).G()) {
                    ((q_2) composer).U();
                } else if (this.enabled) {
                    boolean isDismissible = this.dismissible;
                    PhotoReviewKt.SecondaryButton(0, composer, this.content, isDismissible);
                }
                break;
            case 1:
                m_2 composer2 = (m_2) composerArg;
                if ((((Number) changedArg).intValue() & 17) == 16 && ((q_2) composer2).G()) {
                    ((q_2) composer2).U();
                } else if (this.enabled) {
                    boolean isDismissible2 = this.dismissible;
                    CameraOverlayKt.SecondaryButton(0, composer2, this.content, isDismissible2);
                }
                break;
            // Reached for every mode other than 0 and 1.
            default:
                m_2 composer3 = (m_2) composerArg;
                if ((((Number) changedArg).intValue() & 17) == 16 && ((q_2) composer3).G()) {
                    ((q_2) composer3).U();
                } else if (this.enabled) {
                    boolean isDismissible3 = this.dismissible;
                    CaptureControlsKt.SecondaryButton(0, composer3, this.content, isDismissible3);
                }
                break;
        }
        return Tf.y_2.a;
    }
}
