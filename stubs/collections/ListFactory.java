// Keeps the name under which the app's Java code calls kotlin's mutableListOf.
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    @SafeVarargs
    public static <T> List<T> mutableList(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
