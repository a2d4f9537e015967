// Kept name for ZXing's Writer as the app's one-dimensional barcode writers implement it: the contents drawn as a grid of bars.
package barcode;

import java.util.EnumMap;

import bits.BitGrid;

public interface BarcodeWriter {
    BitGrid encode(String contents, int format, EnumMap hints);
}
