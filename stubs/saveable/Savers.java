// Kept name for Compose runtime-saveable's autoSaver(): keeps a value as it is.
package saveable;

public final class Savers {
    public static final io.sentry.W0_2 AUTO = new io.sentry.W0_2(11, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, value) -> value, (kotlin.jvm.functions.Function1<Object, Object>) value -> value);

    private Savers() {
    }
}
