package app.compose.bridge;

import java.lang.annotation.Annotation;

/**
 * A field's tag number as a {@link d_2} value, for the bundled encoders' descriptors.
 */
public final class a_2 implements d_2 {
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
        return d_2.class;
    }
}
