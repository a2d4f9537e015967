package app.core;

/**
 * A configuration value of the given kind, one for each holder that makes it.
 */
public final class RentalInfo {
    public final int kind;

    public RentalInfo(int kind) {
        this.kind = kind;
    }
}
