package app.compose.bridge;

import java.lang.annotation.Annotation;

/**
 * A field's tag number as a {@link RideEntryLoadAction} value, for the bundled encoders'
 * descriptors.
 */
public final class ProtoTag implements RideEntryLoadAction {
    private final int tag;

    public ProtoTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return RideEntryLoadAction.class;
    }
}
