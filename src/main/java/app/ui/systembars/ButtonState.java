/*
 * Holds two flags for a button, loading false and enabled true; with no other constructor, every
 * instance has these values and all instances are equal.
 */
package app.ui.systembars;

public final class ButtonState {
    public final boolean isLoading;
    public final boolean isEnabled;

    public ButtonState() {
        this.isLoading = false;
        this.isEnabled = true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonState)) return false;
        ButtonState that = (ButtonState) other;
        if (isLoading != that.isLoading) return false;
        return isEnabled == that.isEnabled;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false; the default (false,
        // true) hashes to 1237 * 31 + 1231 = 39578.
        int result = (isLoading ? 1231 : 1237);
        return result * 31 + (isEnabled ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ButtonState(isLoading=" + isLoading + ", isEnabled=" + isEnabled + ")";
    }
}
