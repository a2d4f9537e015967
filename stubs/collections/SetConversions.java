// Keeps the name that Stripe's Java code calls the Kotlin stdlib's Iterable.toSet by.
package collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SetConversions {
    private SetConversions() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
