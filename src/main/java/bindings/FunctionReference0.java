package bindings;

import app.wallet.WalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The app's references to view-model functions of no argument, one class for all of them: kind
 * picks the function (19: WalletViewModel.onTopUpAddBalanceClick).
 */
public final class FunctionReference0 extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FunctionReference0(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((WalletViewModel) this.receiver).onTopUpAddBalanceClick();
        return Unit.INSTANCE;
    }
}
