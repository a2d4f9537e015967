// Kept name for Compose's two-int value classes packed into one long (IntOffset, IntSize, TextRange and the like) as the code-input adapters read them: the second value in the low 32 bits.
package values;

public final class PackedPair {
    public final long packed;

    public PackedPair(long packed) {
        this.packed = packed;
    }
}
