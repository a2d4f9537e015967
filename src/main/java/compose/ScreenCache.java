/*
 * Holds one shared composable lambda, keyed by a fixed number, whose body is ScreenLambda.
 */
package compose;

public abstract class ScreenCache {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(-476651216, false, ScreenLambda.INSTANCE);

}
