// Kept name for Dagger's Preconditions.checkNotNull (a provided value must not be null); hands on to Dagger.
package app.compose.bridge;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        return dagger.internal.Preconditions.checkNotNull(value);
    }
}
