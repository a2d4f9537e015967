// Kept name for the Kotlin stdlib's compareValues (nulls first) as the app's Java comparators call it.
package app.ui2;

public final class DeadKeyState {
    private DeadKeyState() {
    }

    public static int compare(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
