// Kept name for ZXing's EncodeHintType as the app's barcode writers read it; hands on to ZXing's hint of the same name.
package barcode;

import com.google.zxing.EncodeHintType;

public enum EncodeHint {
    MARGIN(EncodeHintType.MARGIN);

    public final EncodeHintType type;

    EncodeHint(EncodeHintType type) {
        this.type = type;
    }
}
