// Keeps the name that Stripe's compiled code gives kotlin's bound function reference (FunctionReferenceImpl), with its arguments in the order it passes them.
package kotlin.jvm.internal;

public class a_2 extends FunctionReferenceImpl {
    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
