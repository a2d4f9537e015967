package io.sentry;

/**
 * A dependency that the DI builds under this name from a tag and two objects it hands on (a
 * navigator, and the service wrapper around another). With tag 11 it is a saver of remembered
 * state: first saves a value (with the saver's scope), second restores it.
 */
public final class W0_2 implements saveable.StateSaver {
    public final int tag;
    public final Object first;
    public final Object second;

    public W0_2(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /** A controller over a form section's fields (second: their controllers), first its label. */
    public W0_2(Object first, Object second) {
        this(-1, first, second);
    }

    @Override
    public Object save(androidx.compose.runtime.saveable.SaverScope scope, Object value) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) first).invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) second).invoke(value);
    }
}
