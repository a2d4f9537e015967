// Keeps the name under which the player's copied code calls Guava's ImmutableList.copyOf, its list of the first count items of an array (asImmutableList) and its empty list's iterator.
package collect;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public final class ImmutableLists {
    public static final ReadOnlyListIterator EMPTY_ITERATOR = new ReadOnlyListIterator<>(ImmutableList.of().listIterator());

    private ImmutableLists() {
    }

    public static <E> ImmutableList<E> copyOf(E[] elements) {
        return ImmutableList.copyOf(elements);
    }

    /** The first count items of items, as a list. */
    public static ImmutableSequence fromArray(int count, Object[] items) {
        return new ImmutableSequence<>(ImmutableList.copyOf(Arrays.asList(items).subList(0, count)));
    }
}
