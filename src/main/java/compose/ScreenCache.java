package compose;

public abstract class ScreenCache {

    /**
     * Built once at class load and shared by every caller.
     */
    public static final T0.a_2 lambdaCache = new T0.a_2(false, -476651216, ScreenLambda.INSTANCE);

}
