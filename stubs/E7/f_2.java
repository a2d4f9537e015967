// Keeps the names that the app's Java code calls Play services' TaskApiCall.Builder by (b = builder(), a = build(); c = the method key, d = the remote call, e = the features it needs).
package E7;

import java.util.function.BiConsumer;

public final class f_2 {
    public int c;
    public BiConsumer<H6.h_2, s7.o_2> d;
    public G6.c_2[] e;

    private f_2() {
    }

    public static f_2 b() {
        return new f_2();
    }

    /** The call as built; this stand-in keeps the builder's values in it. */
    public f_2 a() {
        return this;
    }
}
