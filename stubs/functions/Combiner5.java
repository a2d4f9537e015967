// Keeps the name that the payment sheet's Java code gives kotlin.jvm.functions.Function5 (a combine step of four values and its continuation).
package functions;

import kotlin.jvm.functions.Function5;

public interface Combiner5 extends Function5<Object, Object, Object, Object, Object, Object> {
}
