// Keeps the name that the app's Java code gives kotlin.reflect.KFunction where a composable takes a function reference as a value.
package reflect;

import kotlin.reflect.KFunction;

public interface FunctionHandle extends KFunction {
}
