package app.dispatch2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import reflect.FunctionRef;
import rider.subscription.flow.SubscriptionActionsKt;
import rider.subscription.flow.SubscriptionViewModel;
import tormevan.rider.data.subscription.Subscription;

/**
 * References to the subscriptions view model's actions of one argument, bound to the view model;
 * kind picks the action.
 */
public final class BoundReferences1 extends FunctionReferenceImpl implements Function1, FunctionRef {
    public final int kind;

    public BoundReferences1(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        SubscriptionViewModel viewModel = (SubscriptionViewModel) this.receiver;
        switch (this.kind) {
            case 17:
                SubscriptionActionsKt.onSubscriptionItemClick(viewModel, (Subscription) argument);
                break;
            case 18:
                SubscriptionActionsKt.onAreaClick(viewModel, ((Integer) argument).intValue());
                break;
            default:
                SubscriptionActionsKt.onCancelSubscriptionClick(viewModel, ((Integer) argument).intValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
