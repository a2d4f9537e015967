/*
 * Canvas draw callback that passes the stored color and a freshly read fraction, together with the
 * DrawScope, to e_2.j.
 */
package app.support.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import f1.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawRectLambda implements Function1 {

    public final long color;
    public final Function0 fractionProvider;

    public DrawRectLambda(long color, Function0 fr) {
        this.color = color;
        this.fractionProvider = fr;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope $this$Canvas = (DrawScope) p1;
        // The provider is read on each draw, so a changed fraction shows on the next redraw
        // without rebuilding this lambda; it must return a Number.
        float fraction = ((Number) fractionProvider.invoke()).floatValue();
        e_2.j($this$Canvas,
                this.color, 0L, 0L, fraction, 118);
        return Unit.INSTANCE;
    }
}
