package app.compose.bridge;

import java.lang.annotation.Annotation;

/**
 * A field's tag number as a {@link FieldTag} value, for the bundled encoders' descriptors.
 */
public final class FieldTagValue implements FieldTag {
    private final int tag;

    public FieldTagValue(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }
}
