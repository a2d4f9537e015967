// Kept name for kotlin.Unit as the app's Java restart lambdas read its instance.
package base;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
