package ui;

import app.compose.bridge.q4;

import java.util.List;

/**
 * Runs once with the digit list and a list of focus requesters. focusRequesters needs at least as
 * many entries as digits, or get throws.
 */
public final class FocusRequestContinuation extends ag.i_2 implements hg.d_2 {
    public Object scope;
    public final List digits;
    public final List focusRequesters;

    public FocusRequestContinuation(List digits, List focusRequesters, Yf.f_2 completion) {
        super(2, completion);
        this.digits = digits;
        this.focusRequesters = focusRequesters;
    }

    @Override
    public final Yf.f_2 create(Object value, Yf.f_2 completion) {
        FocusRequestContinuation focusRequestContinuation = new FocusRequestContinuation(digits, focusRequesters, completion);
        focusRequestContinuation.scope = value;
        return focusRequestContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FocusRequestContinuation continuation = (FocusRequestContinuation) create((sg.B_2) p1, (Yf.f_2) p2);
        Tf.y_2 unit = Tf.y_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        sg.B_2 scope = (sg.B_2) this.scope;
        int index = 0;
        // Focuses the first field that has no digit yet
        for (Object digit : digits) {
            int next = index + 1;
            // This guard can only trip once the index passes Integer.MAX_VALUE.
            if (index < 0) {
                Uf.o_2.o();
                throw null;
            }
            // For [1, null, null] the field at index 1 gets focus. If every digit is filled, no
            // field gets focus.
            if ((Character) digit == null) {
                ((b1.n_2) focusRequesters.get(index)).a();
                break;
            }
            index = next;
        }
        return Tf.y_2.a;
    }
}
