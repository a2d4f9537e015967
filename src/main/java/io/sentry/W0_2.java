package io.sentry;

/**
 * A dependency that the DI builds under this name from a tag and two objects it hands on (a
 * navigator, and the service wrapper around another). None of its members are used yet.
 */
public final class W0_2 {
    public final int tag;
    public final Object first;
    public final Object second;

    public W0_2(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
