/*
 * Holds a shared mutable Thread field and an int equality check.
 */
package app.compose.bridge;

public abstract class ThreadUtils {
    public static Thread thread;

    public static final boolean isEqual(int i, int i2) {
        return i == i2;
    }
}
