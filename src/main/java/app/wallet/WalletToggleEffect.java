/*
 * Handles the web card-added navigation result. When the received Boolean is true it calls
 * onWebPaymentCardAdded on the view model; for false it does nothing. invoke builds a fresh
 * instance through create and runs its body at once.
 */
package app.wallet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WalletToggleEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean cardAdded;
    public final WalletViewModel viewModel;

    public WalletToggleEffect(WalletViewModel walletViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = walletViewModel;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        WalletToggleEffect effect = new WalletToggleEffect(viewModel, completion);
        // The argument is unboxed into cardAdded here, so a null or non-Boolean argument throws in
        // create rather than in the body.
        effect.cardAdded = (Boolean) it;
        return effect;
    }

    @Override
    public final Object invoke(Object it, Object completion) {
        Boolean b = (Boolean) it;

        WalletToggleEffect walletToggleEffect = (WalletToggleEffect) create(b, (Continuation) completion);

        Unit unit = Unit.INSTANCE;

        walletToggleEffect.invokeSuspend(unit);
        // Boolean.TRUE is returned for both true and false inputs.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        if (cardAdded) {
            viewModel.onWebPaymentCardAdded();
        }

        return Boolean.TRUE;
    }
}
