// Keeps the name that the app's suspend lambdas (coroutines.SuspendLambda) extend for kotlin's ContinuationImpl, the state of a suspended call.
package coroutines;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
