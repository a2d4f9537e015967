// Keeps the name that the app's Java code reads the Kotlin stdlib's empty list under (INSTANCE = emptyList()).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyCollection {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyCollection() {
    }
}
