/*
 * Two shared composable lambdas, each built once from a ComposeLambda constant under its own fixed
 * key.
 */
package compose;

public abstract class PreviewLambdas {

    public static final composable.ComposableLambda firstCache = new composable.ComposableLambda(false, 1617497414, ComposeLambda.FIRST);

    public static final composable.ComposableLambda secondCache = new composable.ComposableLambda(false, 109994237, ComposeLambda.SECOND);
}
