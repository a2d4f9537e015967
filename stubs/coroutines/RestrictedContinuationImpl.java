// Keeps the name that the app's coroutines.RestrictedSuspendLambda extends for kotlin's RestrictedContinuationImpl, the state of a restricted suspended call.
package coroutines;

public abstract class RestrictedContinuationImpl extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    public RestrictedContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
