package app.dravetor;

import L0.m_2;
import L0.q_2;

import app.compose.bridge.CameraOverlayKt;
import app.compose.bridge.CaptureControlsKt;
import app.ui.PhotoReviewKt;

import hg.a_2;
import hg.e_2;

/**
 * Picks which PrimaryButton to draw by mode: 0 is PhotoReviewKt, 1 is CameraOverlayKt, and any
 * other value is CaptureControlsKt.
 */
public final class ContentLambda implements e_2 {
    public final int mode;
    public final a_2 content;
    public final boolean enabled;

    public ContentLambda(int mode, a_2 content, boolean enabled) {
        this.mode = mode;
        this.content = content;
        this.enabled = enabled;
    }

    /**
     * Always selects mode 1, so a lambda built here draws nothing while enabled is false.
     */
    public ContentLambda(boolean enabled, a_2 content) {
        this.mode = 1;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                m_2 composer = (m_2) composerArg;
                // Skip recomposition when nothing changed
                if ((((Number) changedArg).intValue() & 17) == 16 && ((q_2) composer).G()) {
                    ((q_2) composer).U();
                } else {
                    boolean isEnabled = this.enabled;
                    PhotoReviewKt.PrimaryButton(0, composer, this.content, isEnabled);
                }
                break;
            // Unlike modes 0 and other values, this branch passes enabled only as a gate and does
            // not forward it to the button.
            case 1:
                m_2 composer2 = (m_2) composerArg;
                if ((((Number) changedArg).intValue() & 17) == 16 && ((q_2) composer2).G()) {
                    ((q_2) composer2).U();
                } else if (this.enabled) {
                    CameraOverlayKt.PrimaryButton(this.content, composer2, 0);
                }
                break;
            // Reached for every mode other than 0 and 1, including negative values.
            default:
                m_2 composer3 = (m_2) composerArg;
                if ((((Number) changedArg).intValue() & 17) == 16 && ((q_2) composer3).G()) {
                    ((q_2) composer3).U();
                } else {
                    boolean isEnabled2 = this.enabled;
                    CaptureControlsKt.PrimaryButton(0, composer3, this.content, isEnabled2);
                }
                break;
        }
        return Tf.y_2.a;
    }
}
