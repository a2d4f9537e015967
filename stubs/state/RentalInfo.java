// Stand-in for Stripe's payment sheet's message mappers of a session screen: kinds 0 and 1 give the session's message as its state holds it; valid and ready are the form's.
package state;

import kotlin.jvm.functions.Function1;

public final class RentalInfo implements Function1<Object, Object> {
    public final int kind;
    public final boolean valid;
    public final boolean ready;

    public RentalInfo(int kind, boolean valid, boolean ready) {
        this.kind = kind;
        this.valid = valid;
        this.ready = ready;
    }

    @Override
    public Object invoke(Object message) {
        return message;
    }
}
