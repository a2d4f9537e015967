package codeinput;

public abstract class ContentCache {

    /**
     * Built once at class load and shared by every caller.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(-525187611, false, ContentLambda.INSTANCE);

}
