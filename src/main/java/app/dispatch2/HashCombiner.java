package app.dispatch2;

/**
 * Folds one more colour into a running hash code, the step of a hashCode over several colours.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /**
     * Adds the colour's hash to the hash so far and multiplies the sum by multiplier. For example,
     * hash 31 and a colour hashing to 2 give (31 + 2) * 31 = 1023.
     */
    public static int combine(int hash, int multiplier, long color) {
        return (hash + Long.hashCode(color)) * multiplier;
    }
}
