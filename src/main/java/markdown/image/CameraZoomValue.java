/*
 * Wraps a float with one of three kinds of source object, each set by its own constructor: a unit
 * string (kind 0), the first Validator of a list (kind 1), or the camera's zoom-ratio Range (kind
 * 2). Each method casts source to a single type, so the range getters work only for kind 2 and the
 * validator methods only for kind 1. Other calls throw ClassCastException. isCachedValue,
 * resetZoom and addRequestOptions share the mutable value: the first two update it, and the last
 * sends it as the capture zoom ratio.
 */
package markdown.image;

import app.dispatch2.StringBuilders;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import camera.ZoomStrategy;

import cameracompat.CharacteristicsWrapper;

import frames.FrameSource;

import java.util.List;

import request.RequestOptions;

import validation.Validator;

public final class CameraZoomValue implements FrameSource, ZoomStrategy {
    /**
     * Only toString reads this, and it formats a Dimension string just for kind 0.
     */
    public final int kind;
    /**
     * The starting value is -1 for kind 1 and 1.0 for kind 2. isCachedValue and resetZoom
     * overwrite it later.
     */
    public float value;
    public final Object source;

    public CameraZoomValue(String unit, float value) {
        this.kind = 0;
        this.value = value;
        this.source = unit;
    }

    public CameraZoomValue(List validators) {
        this.kind = 1;
        this.value = -1.0f;
        // Only the first validator is kept, and an empty list throws IndexOutOfBoundsException
        // here.
        this.source = (Validator) validators.get(0);
    }

    @Override
    public void onCaptureResult(TotalCaptureResult result) {
    }

    @Override
    public float getMaxZoom() {
        // Needs a kind 2 instance, because only the characteristics constructor stores a Range in
        // source.
        return ((Float) ((Range) this.source).getUpper()).floatValue();
    }

    @Override
    public boolean isCachedValue(float value) {
        // Behaves as compare-and-set. Calling it with 1.5 twice returns false the first time,
        // because it stores 1.5, and true the second time.
        boolean result;
        if (this.value == value) {
            result = true;
        } else {
            this.value = value;
            result = false;
        }
        return result;
    }

    @Override
    public Validator getCurrentValidator() {
        return (Validator) this.source;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public float getMinZoom() {
        return ((Float) ((Range) this.source).getLower()).floatValue();
    }

    @Override
    public boolean isValueChanged(float value) {
        // The argument is ignored. The answer depends only on whether the validator is fixed.
        return !((Validator) this.source).isFixed();
    }

    @Override
    public void addRequestOptions(RequestOptions stateControl) {
        // Sends whatever the value is at the time of the call, which reflects the last
        // isCachedValue or resetZoom.
        stateControl.setOption(CaptureRequest.CONTROL_ZOOM_RATIO, this.value);
    }

    @Override
    public float getLowerBound() {
        return ((Validator) this.source).lowerBound();
    }

    @Override
    public float getUpperBound() {
        return ((Validator) this.source).upperBound();
    }

    @Override
    public void resetZoom() {
        this.value = 1.0f;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append("Dimension{value=");
                sb.append(this.value);
                sb.append(", unit='");
                // The unit string is placed between the quote opened above and the closing "'}".
                return StringBuilders.appendAndBuild(sb, (String) this.source, "'}");
            default:
                return super.toString();
        }

    }

    public CameraZoomValue(CharacteristicsWrapper characteristicsWrapper) {
        this.kind = 2;
        this.value = 1.0f;
        this.source = (Range) characteristicsWrapper.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

}
