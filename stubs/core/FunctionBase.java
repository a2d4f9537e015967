// Kept name for kotlin.jvm.internal.FunctionBase (a Kotlin function with its arity) as the app's Java restart lambdas take it.
package core;

public interface FunctionBase<R> extends kotlin.jvm.internal.FunctionBase<R> {
}
