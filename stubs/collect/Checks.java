// Kept name for Guava's internal argument check (CollectPreconditions.checkNonnegative) as the track selector's copied code calls it.
package collect;

public final class Checks {
    private Checks() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
