// Keeps the name that the app's Java code gives kotlin.reflect.KFunction (a reference to a view model's function).
package reflect;

import kotlin.reflect.KFunction;

public interface FunctionRef extends KFunction {
}
