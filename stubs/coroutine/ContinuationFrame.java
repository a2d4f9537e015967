// Keeps the name that the taxi callbacks' Java code gives kotlin's ContinuationImpl, the state of a suspended call.
package coroutine;

public abstract class ContinuationFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationFrame(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
