// Kept name for an unidentified library class that the payment sheet's providers hand out as their default configuration (built with an int kind).
package d7;

public final class u_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }
}
