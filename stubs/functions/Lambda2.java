// Keeps the name that the app's Java code gives kotlin.jvm.functions.Function2 (a function of two arguments: a composable's content, a suspend block's compiled form).
package functions;

import kotlin.jvm.functions.Function2;

public interface Lambda2 extends Function2<Object, Object, Object> {
}
