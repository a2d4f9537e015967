package codeinput;

public abstract class ContentCache {

    /**
     * Built once at class load and shared by every caller.
     */
    public static final T0.a_2 lambdaCache = new T0.a_2(false, -525187611, ContentLambda.INSTANCE);

}
