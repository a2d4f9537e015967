// Kept name for kotlin.Unit as the app's Java code reads its instance.
package app.common;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
