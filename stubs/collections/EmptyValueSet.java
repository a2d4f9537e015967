// Keeps the name that the app's Java code gives kotlin's empty map (emptyMap()).
package collections;

import java.util.Map;

public final class EmptyValueSet {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
