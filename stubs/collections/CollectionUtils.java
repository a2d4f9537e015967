// Keeps the names that the app's Java code calls for the Kotlin stdlib's Collection.plus (an element, or all of an iterable's), List.first, firstOrNull, Iterable.contains and Iterable.toList, which the shrunk code outlined.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The collection's elements, then the element. */
    public static ArrayList plus(Object element, Collection collection) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** The collection's elements, then the iterable's. */
    public static ArrayList plusAll(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    /** The list's first element; an empty list has none. */
    public static <T> T first(List<T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** Whether the iterable holds the element (CollectionsKt.contains); a null iterable holds nothing. */
    public static boolean contains(Iterable iterable, Object element) {
        if (iterable == null) {
            return false;
        }
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    /** The list's first element, or null when it is empty (CollectionsKt.firstOrNull). */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** Iterable.toList(): a new list of the elements. */
    public static List toList(Iterable elements) {
        return kotlin.collections.CollectionsKt.toList(elements);
    }
}
