// Keeps the name that the app's Java restart lambdas give kotlin.jvm.functions.Function0 (a callback without arguments).
package lambdas;

import kotlin.jvm.functions.Function0;

public interface ActionCallback extends Function0 {
}
