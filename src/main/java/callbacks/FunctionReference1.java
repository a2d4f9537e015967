package callbacks;

import address.CallbackDispatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The app's references to view-model functions of one argument, one class for all of them: kind
 * picks the function, which the merged callbacks (address.CallbackDispatcher) run by the same kind
 * (17: the wallet's top-up option chosen).
 */
public final class FunctionReference1 extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    private final Function1 target;

    public FunctionReference1(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.target = new CallbackDispatcher(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke(Object value) {
        return target.invoke(value);
    }
}
