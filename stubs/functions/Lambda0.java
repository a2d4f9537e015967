// Keeps the name that the app's Java code gives kotlin.jvm.functions.Function0 (a callback without arguments).
package functions;

import kotlin.jvm.functions.Function0;

public interface Lambda0 extends Function0 {
}
