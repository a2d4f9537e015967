// Keeps the name that the app's Java code gives kotlin.Unit (its INSTANCE).
package runtime;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
