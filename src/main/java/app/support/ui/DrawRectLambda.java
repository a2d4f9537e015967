package app.support.ui;

import Tf.y_2;
import f1.e_2;
import f1.f_2;
import hg.a_2;
import kotlin.jvm.functions.Function1;

/**
 * Canvas draw callback. The fraction is read on every invocation, so it follows the provider's
 * latest value.
 */
public final class DrawRectLambda implements Function1 {

    public final long color;
    public final a_2 fractionProvider;

    public DrawRectLambda(long color, a_2 fr) {
        this.color = color;
        this.fractionProvider = fr;
    }

    @Override
    public final Object invoke(Object p1) {
        f_2 $this$Canvas = (f_2) p1;
        float fraction = ((Number) fractionProvider.invoke()).floatValue();
        e_2.j($this$Canvas,
                this.color, 0L, 0L, fraction, 118);
        return y_2.a;
    }
}
