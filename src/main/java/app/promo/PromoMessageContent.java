package app.promo;

import Tf.y_2;

import D0.h4_2;

import F1.A_2;

import app.compose.bridge.A2_2;

import app.ui2.d0_2;

import messages.MessageLambda;

/**
 * Draws the text according to the kind. Most kinds call h4_2.b with defaults, kinds 3, 8 and 9 add
 * weight 500, and kind 4 goes through s0.g_2.a and A2_2.a.
 */
public final class PromoMessageContent implements hg.d_2 {
    public final int kind;
    public final String text;

    public PromoMessageContent(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L0.m_2 composer = (L0.m_2) obj;
                // When the low two bits equal 2 and G() is true, drawing is skipped and U() is
                // called instead; 6 & 3 = 2 may skip, while 7 & 3 = 3 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !((L0.q_2) composer).G()) {
                    h4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((L0.q_2) composer).U();
                }
                return y_2.a;
            case 1:
                L0.m_2 composer2 = (L0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L0.q_2) composer2).G()) {
                    h4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    ((L0.q_2) composer2).U();
                }
                return y_2.a;
            case 2:
                L0.m_2 composer3 = (L0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L0.q_2) composer3).G()) {
                    h4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    ((L0.q_2) composer3).U();
                }
                return y_2.a;
            case 3:
                L0.m_2 composer4 = (L0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L0.q_2) composer4).G()) {
                    // With a weight given, the flags change together: 0 becomes 196608, and 131070
                    // becomes 131038. The new value is 131070 with bit 5 (32) cleared, the sixth
                    // argument's position.
                    A_2 fontWeight = new A_2(500);
                    h4_2.b(this.text, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 196608, 0, 131038);
                } else {
                    ((L0.q_2) composer4).U();
                }
                return y_2.a;
            case 4:
                L0.m_2 composer5 = (L0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L0.q_2) composer5).G()) {
                    // Here the text is passed to MessageLambda kind 2 rather than to h4_2.b, so
                    // text changes for kind 4 belong there.
                    s0.g_2.a(null, null, false, T0.f_2.b(composer5, -1612680669, new MessageLambda(this.text, 2)), composer5, 3072, 7);
                    A2_2.a(d0_2.b(composer5, 2131231139), null, null, X0.a_2.e, null, 0.0f, null, composer5, 3120, 116);
                } else {
                    ((L0.q_2) composer5).U();
                }
                return y_2.a;
            case 5:
                L0.m_2 composer6 = (L0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L0.q_2) composer6).G()) {
                    h4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    ((L0.q_2) composer6).U();
                }
                return y_2.a;
            case 6:
                L0.m_2 composer7 = (L0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L0.q_2) composer7).G()) {
                    h4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    ((L0.q_2) composer7).U();
                }
                return y_2.a;
            case 7:
                L0.m_2 composer8 = (L0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L0.q_2) composer8).G()) {
                    h4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    ((L0.q_2) composer8).U();
                }
                return y_2.a;
            case 8:
                L0.m_2 composer9 = (L0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L0.q_2) composer9).G()) {
                    // Same call as kind 3; the three weighted kinds must be kept in step.
                    A_2 fontWeight2 = new A_2(500);
                    h4_2.b(this.text, null, 0L, 0L, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 196608, 0, 131038);
                } else {
                    ((L0.q_2) composer9).U();
                }
                return y_2.a;
            case 9:
                L0.m_2 composer10 = (L0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L0.q_2) composer10).G()) {
                    A_2 fontWeight3 = new A_2(500);
                    h4_2.b(this.text, null, 0L, 0L, null, fontWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 196608, 0, 131038);
                } else {
                    ((L0.q_2) composer10).U();
                }
                return y_2.a;
            default:
                L0.m_2 composer11 = (L0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((L0.q_2) composer11).G()) {
                    h4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    ((L0.q_2) composer11).U();
                }
                return y_2.a;
        }
    }
}
