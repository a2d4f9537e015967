/*
 * Holds three shared composable lambdas, one around each ThemedContentLambda instance, each
 * created once at class load with its own key and with tracking off.
 */
package app.profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProfileScreenLambdas {
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(-481136262, false, ThemedContentLambda.firstLambda);
    /**
     * lambdaThree wraps thirdLambda and lambdaTwo wraps secondLambda. Their field order differs,
     * but each only reads a ThemedContentLambda static, so the order does not matter.
     */
    public static final ComposableLambda lambdaThree = ComposableLambdaKt.composableLambdaInstance(-970425196, false, ThemedContentLambda.thirdLambda);
    public static final ComposableLambda lambdaTwo = ComposableLambdaKt.composableLambdaInstance(333523509, false, ThemedContentLambda.secondLambda);
}
