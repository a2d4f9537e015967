package app.navigation2;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * What the lifecycle observer starts when the activity is created: once the navigator has its
 * controller, each back stack entry is logged (BackStackLogger) for as long as the activity lives.
 */
public final class LifecycleScopeAction implements Function2<Object, Object, Object> {
    public final LifecycleOwner owner;
    public final LifecycleScopeObserver observer;

    public LifecycleScopeAction(LifecycleOwner owner, LifecycleScopeObserver observer, Continuation continuation) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return BackStackLogging.collect(observer.navigator, (Continuation) continuation);
    }
}
