/*
 * Supplier whose result depends on kind. Kind 0 returns the component of a PlayerInternal; any
 * other kind builds a new SourceFactory through a public no-argument constructor of the class held
 * in arg.
 */
package app.tasks;

import base.Supplier;
import source.SourceFactory;

public final class ValueProvider implements Supplier {
    public final Object arg;
    public final int kind;
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return ((PlayerInternal) arg).component;
            default:
                // Reflection failures, exceptions thrown by the constructor and a failed
                // SourceFactory cast are all wrapped in IllegalStateException.
                try { return (SourceFactory) ((Class<?>) arg).getConstructor().newInstance(); }
                catch (Exception e) { throw new IllegalStateException(e); }
        }
    }
    public ValueProvider(int i, Object obj) { this.kind = i; this.arg = obj; }
}
