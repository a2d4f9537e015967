package references;

import app.ride.navigation.NavigationRouteAction;
import functions.Lambda0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import reflect.FunctionRef;

/**
 * References to the subscriptions view model's actions without arguments, bound to the view model:
 * kind picks the action, which the merged references (NavigationRouteAction) run by the same kind
 * (25: back, 26: the valid-in dialog closed, 27: the valid-for dialog closed, 28: the questions and
 * answers, 29: the purchase).
 */
public final class BoundReferences0 extends FunctionReferenceImpl implements Lambda0, FunctionRef {
    public final int kind;

    private final NavigationRouteAction target;

    public BoundReferences0(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.target = new NavigationRouteAction(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public final Object invoke() {
        return target.invoke();
    }
}
