// Keeps the name that Stripe's compiled code gives a kotlin function reference bound to a receiver (its CallableReference part), with its arguments in the order it passes them; the function's own type comes from the subclass.
package kotlin.jvm.internal;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.reflect.KCallable;

public abstract class i_2 extends CallableReference {
    public final int arity;

    public i_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }

    @Override
    protected KCallable computeReflected() {
        throw new KotlinReflectionNotSupportedError();
    }
}
