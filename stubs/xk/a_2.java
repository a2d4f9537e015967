// Keeps the name that the app's Java code reads Timber's Forest under (a).
package xk;

public final class a_2 {
    public static final s7.n_2 a = new s7.n_2();

    private a_2() {
    }
}
