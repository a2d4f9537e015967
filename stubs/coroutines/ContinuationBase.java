// Keeps the name that the app's Java code gives kotlin's ContinuationImpl, the state of a suspended call (the same class as coroutines.ContinuationImpl).
package coroutines;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
