// Kept name for the Kotlin stdlib's EmptySet (emptySet()) as the app's Java code reads it.
package collections;

import java.util.Set;

public final class ValueSet {
    public static final Set EMPTY = kotlin.collections.SetsKt.emptySet();

    private ValueSet() {
    }
}
