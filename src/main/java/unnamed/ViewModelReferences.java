package unnamed;

import functions.Lambda0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import reflect.FunctionRef;
import rider.subscription.flow.SubscriptionActionsKt;
import rider.subscription.flow.SubscriptionViewModel;

/**
 * References to the subscriptions view model's dialog actions, bound to the view model; kind picks
 * the action.
 */
public final class ViewModelReferences extends FunctionReferenceImpl implements Lambda0, FunctionRef {
    public final int kind;

    public ViewModelReferences(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SubscriptionViewModel viewModel = (SubscriptionViewModel) this.receiver;
        switch (this.kind) {
            case 0:
                SubscriptionActionsKt.onValidInClick(viewModel);
                break;
            case 1:
                SubscriptionActionsKt.onValidForClick(viewModel);
                break;
            default:
                SubscriptionActionsKt.onSubscriptionPurchaseSuccessDialogDismissRequest(viewModel);
                break;
        }
        return Unit.INSTANCE;
    }
}
