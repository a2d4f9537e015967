// Kept name for kotlin.Function (any Kotlin function) as the app's Java restart lambdas import it.
package core;

public interface FunctionMarker<R> extends kotlin.Function<R> {
}
