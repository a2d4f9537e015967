// Keeps the name that the app's Java code calls Play services' GoogleApi.Settings by (c = DEFAULT_SETTINGS).
package H6;

public final class g_2 {
    public static final g_2 c = new g_2();

    private g_2() {
    }
}
