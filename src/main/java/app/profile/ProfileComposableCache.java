package app.profile;

/**
 * Built once at class load, so every use shares this instance.
 */
public abstract class ProfileComposableCache {
    public static final T0.a_2 profileContentLambda = new T0.a_2(false, 721881163, EmptyContentComposable.INSTANCE);
}
