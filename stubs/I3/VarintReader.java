// Stand-in for Media3's EBML variable-length integer reader (not served): c reads one, and the field c keeps its length in bytes.
package I3;

import java.io.IOException;

public final class VarintReader {
    private final byte[] scratch = new byte[8];
    public int c;

    /** Reads a varint of at most [maximumLength] bytes; with [removeLengthMask] its length bit is dropped. */
    public long c(r3.k_2 input, boolean allowEndOfInput, boolean removeLengthMask, int maximumLength) throws IOException {
        if (!input.b(scratch, 0, 1, allowEndOfInput)) {
            return -1L;
        }
        int first = scratch[0] & 0xFF;
        int length = 0;
        for (int i = 0; i < 8; i++) {
            if ((first & (1 << (7 - i))) != 0) {
                length = i + 1;
                break;
            }
        }
        if (length == 0 || length > maximumLength) {
            throw X2.N_2.a(null, "Invalid varint length");
        }
        if (length > 1) {
            input.b(scratch, 1, length - 1, false);
        }
        long value = removeLengthMask ? first & ~(1 << (8 - length)) : first;
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (scratch[i] & 0xFF);
        }
        c = length;
        return value;
    }
}
