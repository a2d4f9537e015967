/*
 * Single-argument callback that writes one int into a Compose MutableIntState. The int is taken
 * either straight from an Integer or from one half of an IntSize's packed long. The kind, fixed at
 * construction, decides which of these three readings applies, and invoke returns Unit.INSTANCE
 * after the write.
 */
package app.promo;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.IntSize;

/**
 * Passes one int to the state's j. The kind decides whether the argument is an Integer or an
 * IntSize whose long field packs two ints.
 */
public final class PromoIndexSink implements Function1 {
    /**
     * Kinds 2, 7, 26, 27 and every value handled by default (29 and above, or negative) take the
     * high half. The remaining IntSize kinds take the low half.
     */
    public final int kind;
    /**
     * Declared as MutableIntState, but each branch casts it to SnapshotMutableIntStateImpl, so any
     * other implementation makes invoke throw a ClassCastException.
     */
    public final MutableIntState state;

    /**
     * The int becomes kind. Its range is not checked, since default absorbs any value without a
     * case.
     */
    public PromoIndexSink(MutableIntState listState, int i) {
        this.kind = i;
        this.state = listState;
    }

    // Packed cases use either the low 32 bits (mask) or the high 32 bits (shift) of the packed value.
    @Override
    public final Object invoke(Object obj) {
        // Kinds 5, 6, 8, 9, 10, 14 and 21 expect an Integer, and all others expect an IntSize; a
        // mismatched or null argument throws.
        switch (this.kind) {
            // Low-half example: Compose packs an IntSize's width in the high half and its height
            // in the low half, so width 400 and height 200 give 0x00000190_000000C8. Masking that
            // leaves 0xC8, and the state becomes 200.
            case 0:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 1:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            // High-half example: the same packed value shifted right by 32 gives 0x190, so the
            // state becomes 400. The shift is arithmetic, but the int cast keeps only the 32 bits
            // that came from the high half.
            case 2:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() >> 32));
                return Unit.INSTANCE;
            case 3:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 4:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            // The Integer is unboxed unchanged. A null argument passes the cast and then fails on
            // intValue with a NullPointerException.
            case 5:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 6:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 7:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() >> 32));
                return Unit.INSTANCE;
            case 8:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 9:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 10:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            // The int cast reads bit 31 of the low half as the sign, so a low half of 0xFFFFFFFF
            // is stored as -1, not 4294967295.
            case 11:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 12:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 13:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 14:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 15:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 16:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 17:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 18:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 19:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 20:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            // This is the last Integer kind; every kind from 22 upward reads an IntSize.
            case 21:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 22:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 23:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 24:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 25:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            // Kinds 26 and 27 start the run of high-half readings that continues into default.
            // Kind 28 is the only low-half kind after them.
            case 26:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() >> 32));
                return Unit.INSTANCE;
            case 27:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() >> 32));
                return Unit.INSTANCE;
            case 28:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() & 4294967295L));
                return Unit.INSTANCE;
            // Catches every kind not listed, so an unexpected kind writes the high half instead of
            // failing.
            default:
                ((SnapshotMutableIntStateImpl) this.state).setIntValue((int) (((IntSize) obj).getPackedValue() >> 32));
                return Unit.INSTANCE;
        }
    }
}
