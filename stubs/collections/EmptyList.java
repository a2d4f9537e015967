// Keeps the name that the app's Java code reads kotlin.collections.EmptyList by (INSTANCE: the empty list).
package collections;

import java.util.List;

public final class EmptyList {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
