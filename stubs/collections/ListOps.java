// Keeps the name under which the app's Java code (and Stripe's copied code) calls kotlin's collection functions: MutableList.removeLast, toList, first, drop and toIntArray.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Negative drop counts throw IndexOutOfBoundsException here, where Kotlin's drop throws
 * IllegalArgumentException; toList always returns a new ArrayList.
 */
public final class ListOps {
    private ListOps() {
    }

    public static <T> T removeLast(List<T> list) {
        return CollectionsKt.removeLast(list);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> T first(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        List<T> list = toList(items);
        return new ArrayList<>(list.subList(Math.min(n, list.size()), list.size()));
    }

    public static int[] toIntArray(Collection<? extends Number> numbers) {
        int[] array = new int[numbers.size()];
        int index = 0;
        for (Number number : numbers) {
            array[index++] = number.intValue();
        }
        return array;
    }
}
