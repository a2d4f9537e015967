// Keeps the name that the app's Java continuations extend for kotlin's ContinuationImpl, the state of a suspended call.
package coroutines;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
