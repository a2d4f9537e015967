package ui;

import app.compose.bridge.q4;

import java.util.List;

/**
 * Moves focus to the field named by each IndexHolder event.
 */
public final class ErrorFocusContinuation extends ag.i_2 implements hg.d_2 {
    public Object event;
    public final List focusRequesters;

    public ErrorFocusContinuation(List focusRequesters, Yf.f_2 completion) {
        super(2, completion);
        this.focusRequesters = focusRequesters;
    }

    @Override
    public final Yf.f_2 create(Object value, Yf.f_2 completion) {
        ErrorFocusContinuation errorFocusContinuation = new ErrorFocusContinuation(focusRequesters, completion);
        errorFocusContinuation.event = value;
        return errorFocusContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ErrorFocusContinuation continuation = (ErrorFocusContinuation) create((IndexHolder) p1, (Yf.f_2) p2);
        Tf.y_2 unit = Tf.y_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q4.c(result);
        IndexHolder it = (IndexHolder) this.event;
        // A null event fails this check and is skipped. Any other event has already passed the
        // cast above.
        if (it instanceof IndexHolder) {
            // The index must lie within focusRequesters, or get throws.
            int index = it.index;
            ((b1.n_2) focusRequesters.get(index)).a();
        }
        return Tf.y_2.a;
    }
}
