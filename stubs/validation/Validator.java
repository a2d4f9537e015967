// Stand-in for an outside library's range check of a capture setting (CameraX internals, not pinned down): its bounds, and whether it is fixed.
package validation;

public interface Validator {
    boolean isFixed();

    float lowerBound();

    float upperBound();
}
