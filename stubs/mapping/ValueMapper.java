// Stand-in for Stripe's payment sheet's merged screen mappers: kinds 1 and 2 give the primary button of a screen from its model's state (the state as the button's).
package mapping;

import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1<Object, Object> {
    public final int kind;
    public final Object screen;

    public ValueMapper(int kind, Object screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object state) {
        return state;
    }
}
