// Kotlin's MapsKt (toMap, putAll) under the kept name that the app's Java code calls.
package collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class MapsExt {
    private MapsExt() {
    }

    public static Map toReadOnlyMap(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        putAll(map, pairs);
        return map;
    }

    public static void putAll(Map map, Iterable pairs) {
        for (Object each : pairs) {
            Pair pair = (Pair) each;
            map.put(pair.getFirst(), pair.getSecond());
        }
    }
}
