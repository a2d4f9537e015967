/*
 * Draws a fixed painter tinted with a fixed color through IconBadge.render, as a two-argument
 * composable lambda that takes only a Composer and changed flags.
 */
package app.support.ui;

import kotlin.Unit;
import material.IconBadge;

public final class BoxedIcon implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.graphics.painter.Painter painter;

    public final long color;

    public BoxedIcon(androidx.compose.ui.graphics.painter.Painter painter, long color) {
        this.painter = painter;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Rendering is skipped only when the low two flag bits equal 2 and the composer is
        // skipping; any other value redraws.
        if ((intValue & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            androidx.compose.ui.graphics.painter.Painter painter = this.painter;
            long color = this.color;
            IconBadge.render(painter, null, null, color, composer, 48, 4);
        } else {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
