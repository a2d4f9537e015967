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

    /** With tag 10: a Stripe text field configuration (no saver). */
    public W0_2(int tag) {
        this(tag, null, null);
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
