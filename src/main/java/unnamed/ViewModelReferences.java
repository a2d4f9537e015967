package unnamed;

import functions.Lambda0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import reflect.FunctionRef;

/**
 * References to the subscriptions view model's dialog actions, bound to the view model: kind picks
 * the action, which the merged references (RideActionDispatcher) run by the same kind (0: the areas
 * the plans are valid in, 1: the vehicles they are valid for, 2: the purchase's dialog closed).
 */
public final class ViewModelReferences extends FunctionReferenceImpl implements Lambda0, FunctionRef {
    public final int kind;

    private final Function0 target;

    public ViewModelReferences(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.target = new RideActionDispatcher(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke() {
        return target.invoke();
    }
}
