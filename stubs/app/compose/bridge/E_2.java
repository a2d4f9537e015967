// Keeps the name that the app's Java code calls for the Kotlin standard library's coerceIn and coerceAtMost (kotlin.ranges.RangesKt), merged here under an obfuscated name.
package app.compose.bridge;

import kotlin.ranges.RangesKt;

public final class E_2 {

    private E_2() {
    }

    /** value.coerceIn(min, max). */
    public static float h(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceAtMost(max). */
    public static float e(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }
}
