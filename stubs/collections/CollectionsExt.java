// Keeps the name that the app's Java code calls for the Kotlin stdlib's toMutableSet (CollectionsKt.toMutableSet).
package collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionsExt {
    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }
}
