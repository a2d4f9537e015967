// Stand-in for Media3's ParsableByteArray (not served): bytes (a) read from a position up to a limit.
package I3;

public final class ByteScratch {
    public byte[] a;
    public int limit;
    public int position;

    public ByteScratch(int capacity) {
        a = new byte[capacity];
    }

    /** Empties the bytes and sets their limit, growing them if they are too few. */
    public void D(int newLimit) {
        if (a.length < newLimit) {
            a = new byte[newLimit];
        }
        limit = newLimit;
        position = 0;
    }

    public void G(int newPosition) {
        position = newPosition;
    }

    /** The next four bytes as an unsigned big-endian int. */
    public long w() {
        long value = ((a[position] & 0xFFL) << 24) | ((a[position + 1] & 0xFFL) << 16) | ((a[position + 2] & 0xFFL) << 8) | (a[position + 3] & 0xFFL);
        position += 4;
        return value;
    }
}
