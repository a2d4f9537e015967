package references;

import functions.Lambda0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import reflect.FunctionRef;
import rider.subscription.flow.SubscriptionActionsKt;
import rider.subscription.flow.SubscriptionViewModel;

/**
 * References to the subscriptions view model's actions without arguments, bound to the view model;
 * kind picks the action.
 */
public final class BoundReferences0 extends FunctionReferenceImpl implements Lambda0, FunctionRef {
    public final int kind;

    public BoundReferences0(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SubscriptionViewModel viewModel = (SubscriptionViewModel) this.receiver;
        switch (this.kind) {
            case 25:
                SubscriptionActionsKt.onBackButtonClick(viewModel);
                break;
            case 26:
                SubscriptionActionsKt.onValidInDialogDismissRequest(viewModel);
                break;
            case 27:
                SubscriptionActionsKt.onValidForDismissRequest(viewModel);
                break;
            case 28:
                SubscriptionActionsKt.onFaqClick(viewModel);
                break;
            default:
                SubscriptionActionsKt.onPurchaseButtonClick(viewModel);
                break;
        }
        return Unit.INSTANCE;
    }
}
