package app.support.ui;

import core.Unit;
import material.IconBadge;

/**
 * Draws painter through IconBadge tinted with color.
 */
public final class BoxedIcon implements functions.SuspendFunction2 {

    public final painting.TextFieldValue painter;

    public final long color;

    public BoxedIcon(painting.TextFieldValue painter, long color) {
        this.painter = painter;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skip only when flags & 3 equal 2 and the composer allows skipping.
        if ((intValue & 3) != 2 || !((runtime.ComposerImpl) composer).skipping()) {
            painting.TextFieldValue painter = this.painter;
            long color = this.color;
            IconBadge.render(painter, null, null, color, composer, 48, 4);
        } else {
            ((runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
