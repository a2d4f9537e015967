package app.compose.bridge;

import java.lang.annotation.Annotation;

/**
 * A field's tag number as a {@link ProtoFieldTag} value, for the bundled encoders' descriptors.
 */
public final class ProtoFieldTagValue implements ProtoFieldTag {
    private final int tag;

    public ProtoFieldTagValue(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoFieldTag.class;
    }
}
