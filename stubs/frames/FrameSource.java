// Stand-in for an outside library's value source of a capture setting (CameraX internals, not pinned down), as the app's copy of the zoom value implements it.
package frames;

import validation.Validator;

public interface FrameSource {
    boolean isCachedValue(float value);

    Validator getCurrentValidator();

    boolean isEmpty();

    boolean isValueChanged(float value);

    float getLowerBound();

    float getUpperBound();
}
