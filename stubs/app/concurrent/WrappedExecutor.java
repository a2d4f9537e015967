// Stand-in for Firebase's PausableExecutor as its executors' registrar wraps them: runs each task on the executor it wraps.
package app.concurrent;

import java.util.concurrent.Executor;

public final class WrappedExecutor implements Executor {
    public final Executor delegate;

    public WrappedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}
