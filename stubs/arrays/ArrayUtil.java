// Keeps the name of the shrinker's helper that gives the values of an enum compiled to ints: the values 1 to n.
package arrays;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
