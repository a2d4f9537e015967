// Keeps the name that the app's Java code reads kotlin.Unit under: a is kotlin.Unit.INSTANCE.
package Tf;

public final class y_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private y_2() {
    }
}
