// Keeps the name that the payment sheet's Java code gives kotlin.jvm.functions.Function7 (a combine step of six values and its continuation), whose invoke it writes as combine.
package functions;

import kotlin.jvm.functions.Function7;

public interface Combiner7 extends Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    Object combine(Object a, Object b, Object c, Object d, Object e, Object f, Object g);

    @Override
    default Object invoke(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        return combine(a, b, c, d, e, f, g);
    }
}
