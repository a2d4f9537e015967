package app.promo;

import Tf.y_2;

import L0.V_2;
import L0.c0_2;

import kotlin.jvm.functions.Function1;

/**
 * Passes one int to the state's j. The kind decides whether the argument is an Integer or an
 * N1.k_2 whose long field packs two ints.
 */
public final class PromoIndexSink implements Function1 {
    public final int kind;
    public final V_2 state;

    public PromoIndexSink(V_2 listState, int i) {
        this.kind = i;
        this.state = listState;
    }

    // Packed cases use either the low 32 bits (mask) or the high 32 bits (shift) of the packed value.
    @Override
    public final Object invoke(Object obj) {
        // Kinds 5, 6, 8, 9, 10, 14 and 21 expect an Integer, and all others expect an N1.k_2; a
        // mismatched or null argument throws.
        switch (this.kind) {
            // For a = (10L << 32) | 20, the masked cases give 20 and the shifted ones give 10; a
            // low half of 0xFFFFFFFF casts to -1.
            case 0:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 1:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            // Arithmetic shift keeps the sign, so a high half of 0xFFFFFFFF also arrives as -1.
            case 2:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a >> 32));
                return y_2.a;
            case 3:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 4:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 5:
                ((c0_2) this.state).j(((Integer) obj).intValue());
                return y_2.a;
            case 6:
                ((c0_2) this.state).j(((Integer) obj).intValue());
                return y_2.a;
            case 7:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a >> 32));
                return y_2.a;
            case 8:
                ((c0_2) this.state).j(((Integer) obj).intValue());
                return y_2.a;
            case 9:
                ((c0_2) this.state).j(((Integer) obj).intValue());
                return y_2.a;
            case 10:
                ((c0_2) this.state).j(((Integer) obj).intValue());
                return y_2.a;
            case 11:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 12:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 13:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 14:
                ((c0_2) this.state).j(((Integer) obj).intValue());
                return y_2.a;
            case 15:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 16:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 17:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 18:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 19:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 20:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 21:
                ((c0_2) this.state).j(((Integer) obj).intValue());
                return y_2.a;
            case 22:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 23:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 24:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 25:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            case 26:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a >> 32));
                return y_2.a;
            case 27:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a >> 32));
                return y_2.a;
            case 28:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a & 4294967295L));
                return y_2.a;
            // Kind 29 and any other unlisted value, negatives included, read the high half.
            default:
                ((c0_2) this.state).j((int) (((N1.k_2) obj).a >> 32));
                return y_2.a;
        }
    }
}
