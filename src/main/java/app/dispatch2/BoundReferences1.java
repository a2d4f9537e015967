package app.dispatch2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import reflect.FunctionRef;

/**
 * References to the subscriptions view model's actions of one argument, bound to the view model:
 * kind picks the action, which the merged callbacks (CallbackDispatcher) run by the same kind (17:
 * a plan picked, 18: an area picked, 19: a plan's cancel).
 */
public final class BoundReferences1 extends FunctionReferenceImpl implements Function1, FunctionRef {
    public final int kind;

    private final Function1 target;

    public BoundReferences1(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.target = new CallbackDispatcher(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke(Object argument) {
        return target.invoke(argument);
    }
}
