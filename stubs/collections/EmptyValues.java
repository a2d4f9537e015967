// Keeps the name that the bottom sheet's measure step gives kotlin's empty map (emptyMap(), as EmptyValueSet holds it).
package collections;

import java.util.Map;

public final class EmptyValues {
    public static final Map MAP = EmptyValueSet.INSTANCE;
}
