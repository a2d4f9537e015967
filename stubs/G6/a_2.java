// Stand-in for Play services' ConnectionResult (not served): a connection's outcome by its code (0 is success, e).
package G6;

public final class a_2 {
    public static final a_2 e = new a_2(0);

    public final int code;

    public a_2(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
