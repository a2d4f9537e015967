// Keeps the name that Stripe's Java code reads the Kotlin stdlib's empty list under (FALLBACK = emptyList()).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListDefaults {
    public static final List FALLBACK = CollectionsKt.emptyList();

    private ListDefaults() {
    }
}
