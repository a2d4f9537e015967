/*
 * A callable and one-argument function whose get takes one object, and which can be invalidated.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface Accessor extends Callable, Function1 {
    void invalidate();
    Object get(Object party);
}
