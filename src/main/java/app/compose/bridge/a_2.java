package app.compose.bridge;

import java.lang.annotation.Annotation;

/**
 * A field's tag number as a {@link ProtoFieldTag} value, for the bundled encoders' descriptors.
 */
public final class a_2 implements ProtoFieldTag {
    private final int tag;

    public a_2(int tag) {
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
