/*
 * Holds one shared composable lambda, keyed by a fixed number, whose body is ContentLambda.
 */
package codeinput;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentCache {

    public static final ComposableLambdaImpl lambdaCache = new ComposableLambdaImpl(-525187611, false, ContentLambda.INSTANCE);

}
