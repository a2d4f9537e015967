// Kept name for ZXing's BitMatrix as the app's barcode writers fill it; hands on to ZXing's BitMatrix (matrix).
package bits;

import com.google.zxing.common.BitMatrix;

public final class BitGrid {
    public final BitMatrix matrix;

    public BitGrid(int width, int height) {
        matrix = new BitMatrix(width, height);
    }

    /** Sets the bits of the given region. */
    public void fillRegion(int left, int top, int width, int height) {
        matrix.setRegion(left, top, width, height);
    }
}
