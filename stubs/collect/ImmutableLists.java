// Keeps the name under which the player's copied code calls Guava's ImmutableList.copyOf.
package collect;

import com.google.common.collect.ImmutableList;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static <E> ImmutableList<E> copyOf(E[] elements) {
        return ImmutableList.copyOf(elements);
    }
}
