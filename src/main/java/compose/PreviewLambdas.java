package compose;

public abstract class PreviewLambdas {

    /**
     * Both holders are built once at class load and shared by all callers.
     */
    public static final T0.a_2 firstCache = new T0.a_2(false, 1617497414, ComposeLambda.FIRST);

    public static final T0.a_2 secondCache = new T0.a_2(false, 109994237, ComposeLambda.SECOND);
}
