package callbacks;

import app.wallet.WalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The app's references to view-model functions of one argument, one class for all of them: kind
 * picks the function (17: WalletViewModel.onTopUpOptionClick).
 */
public final class FunctionReference1 extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FunctionReference1(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ((WalletViewModel) this.receiver).onTopUpOptionClick(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
