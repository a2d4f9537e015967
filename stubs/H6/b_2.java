// Keeps the name that the app's Java code calls Play services' Api.ApiOptions.NoOptions by (F0 = NO_OPTIONS).
package H6;

public final class b_2 implements a_2 {
    public static final b_2 F0 = new b_2();

    private b_2() {
    }
}
