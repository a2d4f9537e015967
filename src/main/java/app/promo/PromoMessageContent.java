/*
 * Composable content lambda that shows a stored String, with kind choosing how. invoke reads the
 * Composer and the int flags it is given. When the low two bits of the flags equal 2 and the
 * composer reports skipping, it calls skipToGroupEnd; otherwise it emits the content. Kinds 3, 8
 * and 9 pass a FontWeight of 500 to h4_2.b. Kind 4 wraps the text in a MessageLambda for s0.g_2.a
 * and then calls A2_2.a, and every other kind passes the text alone to h4_2.b.
 */
package app.promo;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import Tf.y_2;

import D0.h4_2;

import androidx.compose.ui.text.font.FontWeight;

import app.compose.bridge.A2_2;

import app.ui2.d0_2;

import messages.MessageLambda;

public final class PromoMessageContent implements Function2<Object, Object, Object> {
    /**
     * Kinds 0 to 9 each have a case. Any other value takes the same plain-text path as kinds 0, 1,
     * 2, 5, 6 and 7.
     */
    public final int kind;
    /**
     * Shown as is in every kind except 4, which hands it to a MessageLambda instead of drawing it
     * directly.
     */
    public final String text;

    /**
     * Stores only the text and the kind; nothing is composed until invoke runs with a Composer.
     */
    public PromoMessageContent(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Guard example: flags 6 give 6 & 3 = 2, so the body is skipped if the composer is
                // skipping. Flags 7 give 3 and flags 0 give 0, so in those cases the body runs
                // whatever getSkipping returns.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    h4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // skipToGroupEnd lets the composer keep this group's earlier content instead
                    // of running the call again.
                    composer.skipToGroupEnd();
                }
                return y_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    h4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return y_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    h4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return y_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // FontWeight 500 is Compose's medium weight and goes into the sixth slot of
                    // h4_2.b. Compared with the plain kinds, the two ints after the composer
                    // change with it: 0 and 131070 become 196608 and 131038.
                    FontWeight fontWeight = new FontWeight(500);
                    h4_2.b(this.text, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 196608, 0, 131038);
                } else {
                    composer4.skipToGroupEnd();
                }
                return y_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // The text reaches the screen only through MessageLambda(text, 2). T0.f_2.b
                    // wraps that with the composer and a fixed int before s0.g_2.a receives it.
                    s0.g_2.a(null, null, false, T0.f_2.b(composer5, -1612680669, new MessageLambda(this.text, 2)), composer5, 3072, 7);
                    // Follows the s0.g_2.a call in the same pass. It takes X0.a_2.e as its fourth
                    // argument and an input from d0_2.b that does not depend on the text.
                    A2_2.a(d0_2.b(composer5, 2131231139), null, null, X0.a_2.e, null, 0.0f, null, composer5, 3120, 116);
                } else {
                    composer5.skipToGroupEnd();
                }
                return y_2.a;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    h4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return y_2.a;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    h4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return y_2.a;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    h4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return y_2.a;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    FontWeight fontWeight2 = new FontWeight(500);
                    h4_2.b(this.text, null, 0L, 0L, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 196608, 0, 131038);
                } else {
                    composer9.skipToGroupEnd();
                }
                return y_2.a;
            // Kind 9 repeats kind 8 exactly, and kind 8 repeats kind 3.
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    FontWeight fontWeight3 = new FontWeight(500);
                    h4_2.b(this.text, null, 0L, 0L, null, fontWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 196608, 0, 131038);
                } else {
                    composer10.skipToGroupEnd();
                }
                return y_2.a;
            // Uses the same call as kind 0, so kinds outside 0 to 9 do not fail; they show the
            // plain text.
            default:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    h4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return y_2.a;
        }
    }
}
