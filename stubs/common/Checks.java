// Keeps the name that the app's copy of the Maps SDK's factory calls Play services' Preconditions.checkNotNull by.
package common;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
