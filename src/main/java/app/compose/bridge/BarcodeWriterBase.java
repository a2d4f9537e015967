/*
 * Turns a string into a one-dimensional barcode image. Subclasses supply the module pattern
 * through encodeBits, and encode scales that pattern into a BitGrid that is at least 200 wide and
 * exactly 200 high, centred inside a quiet-zone margin. fillRuns helps build such patterns from
 * run lengths. The other static methods remember a ScrollState inside a Compose composer and
 * attach a ScrollingLayout modifier that uses it.
 */
package app.compose.bridge;

import java.util.EnumMap;

import androidx.compose.foundation.ScrollState;

import app.ui2.Modifiers;
import barcode.BarcodeWriter;
import barcode.EncodeHint;
import bits.BitGrid;
import foundation.ScreenState;
import foundation.ScreenStateFactory;
import foundation.ScrollingLayout;
import functions.Function0;
import androidx.compose.runtime.Composer;
import runtime.Composers;
import androidx.compose.ui.Modifier;

public abstract class BarcodeWriterBase implements BarcodeWriter {
    // Writes alternating runs of the given lengths, starting with value, and returns their total length
    public static int fillRuns(boolean[] target, int pos, int[] runs, boolean value) {
        int total = 0;
        for (int run : runs) {
            int index = pos;
            for (int k = 0; k < run; k++) {
                target[index] = value;
                index++;
            }
            // pos moves past each run. Example: runs {2,1} from pos 0 with value true set
            // target[0..1] to true and target[2] to false, and return 3. Writing past the end of
            // the array throws ArrayIndexOutOfBoundsException.
            total += run;
            value = !value;
            pos = index;
        }
        return total;
    }

    public static Modifier applyStyle(Modifier modifier, ScrollState screenState) {
        return Modifiers.then(modifier, new ScrollingLayout(false, false, screenState, true, null));
    }

    public static final ScrollState rememberStyle(int i, Composer composer, int i2) {
        Composer composerImpl = composer;
        composerImpl.startReplaceableGroup(-1464256199);
        // Bit 1 of i2 marks i as not supplied, so i falls back to 0.
        if ((i2 & 1) != 0) {
            i = 0;
        }
        Object[] inputs = new Object[0];
        io.sentry.W0_2 saver = ScreenState.SAVER;
        composerImpl.startReplaceableGroup(-699453458);
        boolean changed = composerImpl.changed(i);
        Object cached = composerImpl.rememberedValue();
        // The ScreenStateFactory is rebuilt only on first composition or when i changes.
        // rememberSaveable uses it to create the state when nothing was saved.
        if (changed || cached == Composers.EMPTY) {
            cached = new ScreenStateFactory(i);
            composerImpl.updateRememberedValue(cached);
        }
        Function0 factory = (Function0) cached;
        composerImpl.endReplaceableGroup();
        // Mask 4 leaves bit 2 clear, so the given saver is kept, and sets bit 4, so the key stays
        // null and is derived from the composer's key hash.
        ScrollState screenState = (ScrollState) SupportRoutes.rememberSaveable$default(inputs, saver, null, factory, composerImpl, 4);
        composerImpl.endReplaceableGroup();
        return screenState;
    }

    public static Modifier applyStyle$default(Modifier modifier, ScrollState screenState, boolean z, int i) {
        // Bit 2 of i means z was not supplied, so it defaults to true.
        if ((i & 2) != 0) {
            z = true;
        }
        return Modifiers.then(modifier, new ScrollingLayout(true, false, screenState, z, null));
    }

    @Override
    public BitGrid encode(String str, int i, EnumMap enumMap) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        int quietZone = getQuietZone();
        EncodeHint marginHint = EncodeHint.MARGIN;
        // A MARGIN hint overrides the quiet zone. Its value is parsed from its string form, so a
        // non-numeric value throws NumberFormatException.
        if (enumMap.containsKey(marginHint)) {
            quietZone = Integer.parseInt(enumMap.get(marginHint).toString());
        }
        boolean[] encodeBits = encodeBits(str);
        int length = encodeBits.length;
        int fullWidth = quietZone + length;
        // Example: 50 bits with the default quiet zone of 10 give fullWidth 60, width 200,
        // multiple 3 and left (200 - 150) / 2 = 25, so the bars span x 25 to 174. When fullWidth
        // exceeds 200, multiple is 1 and left is half the quiet zone.
        int width = Math.max(200, fullWidth);
        int height = Math.max(1, 200);
        int multiple = width / fullWidth;
        int left = (width - (length * multiple)) / 2;
        BitGrid grid = new BitGrid(width, height);
        int index = 0;
        while (index < length) {
            if (encodeBits[index]) {
                // Each true bit fills a block that is multiple wide and spans the full height.
                // False bits only advance left.
                grid.fillRegion(left, 0, multiple, height);
            }
            index++;
            left += multiple;
        }
        return grid;
    }

    public int getQuietZone() {
        // This default quiet zone is counted in bits before scaling and applies unless a MARGIN
        // hint is given. Subclasses may override it.
        return 10;
    }

    public abstract boolean[] encodeBits(String str);
}
