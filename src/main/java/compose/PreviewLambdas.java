package compose;

public abstract class PreviewLambdas {

    /**
     * Both holders are built once at class load and shared by all callers.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(1617497414, false, ComposeLambda.FIRST);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(109994237, false, ComposeLambda.SECOND);
}
