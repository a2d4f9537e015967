// Keeps the name that the app's Java code calls for the Kotlin stdlib's joinTo with defaults (CollectionsKt.joinTo$default), which Java can't call by its real name, and for its chunked, plus, minus and toList as Stripe's state store calls them.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    /** joinTo$default with the separator given: mask bit 1 leaves the default ", "; prefix, postfix, limit, truncated and transform keep their defaults. */
    public static Appendable joinTo(Iterable<?> items, Appendable buffer, CharSequence separator, int mask) {
        return CollectionsKt.joinTo(items, buffer, (mask & 2) != 0 ? ", " : separator, "", "", -1, "...", null);
    }

    /** The list with element added at its end (element given first, as the state store pushes it). */
    public static <T> java.util.List<T> plus(T element, java.util.Collection<? extends T> list) {
        return CollectionsKt.plus(list, element);
    }

    /** The items without the first that equals element. */
    public static <T> java.util.List<T> minus(Iterable<? extends T> items, T element) {
        return CollectionsKt.minus(items, element);
    }

    /** The items in lists of size, the last one shorter when they don't divide evenly. */
    public static <T> java.util.List<java.util.List<T>> chunked(Iterable<? extends T> items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static <T> java.util.List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
