// Keeps the name that Stripe's Java code calls the Kotlin stdlib's MutableCollection.addAll(Iterable) by.
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionAdditions {
    private CollectionAdditions() {
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> items) {
        return CollectionsKt.addAll(collection, items);
    }
}
