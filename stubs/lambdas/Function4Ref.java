// Kept name for kotlin's Function4 as the app's Java code implements it.
package lambdas;

import kotlin.jvm.functions.Function4;

public interface Function4Ref extends Function4 {
}
