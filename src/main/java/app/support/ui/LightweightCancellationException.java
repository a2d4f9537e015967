/*
 * CancellationException that installs an empty stack trace and returns itself from
 * fillInStackTrace, so constructing one does not walk the call stack.
 */
package app.support.ui;

import java.util.concurrent.CancellationException;

// Skips capturing a stack trace.
public final class LightweightCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
