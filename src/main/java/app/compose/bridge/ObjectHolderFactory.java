package app.compose.bridge;

public abstract class ObjectHolderFactory implements lc.b_2 {
    /**
     * Each call builds a new r1.h_2 around create. Nothing is cached.
     */
    public static final r1.h_2 createHolder(hg.a_2 create) {
        return new r1.h_2(create);
    }
}
