// Keeps the name of Guava's CollectPreconditions.checkNonnegative, inlined by the app from ImmutableMap.builderWithExpectedSize; Guava has no public member for it.
package collections;

public final class Preconditions {
    public static int checkNonNegative(int value, String name) {
        com.google.common.base.Preconditions.checkArgument(value >= 0, "%s cannot be negative but was: %s", name, value);
        return value;
    }
}
