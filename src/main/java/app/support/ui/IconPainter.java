/*
 * Draws the icon for a resource id in one of two ways chosen by mode. Mode 0 loads the painter,
 * applies a modifier from d_2.t with 21, and tints it with a blend filter built for the running
 * Android version before passing it to ImageComposables.renderImage; any other mode hands the
 * painter and color to IconBadge.render. Both branches skip when the flags report nothing new and
 * the composer is skipping.
 */
package app.support.ui;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import bridge.ImageComposables;
import core.Unit;
import app.ui2.ActionButton;
import material.IconBadge;

public final class IconPainter implements functions.SuspendFunction2 {

    public final int mode;

    public final int iconResId;

    public final long color;

    /**
     * Argument order is resource id, then mode, then color, which differs from the field order.
     */
    public IconPainter(int iconResId, int mode, long color) {
        this.mode = mode;
        this.iconResId = iconResId;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ColorFilter filter;
        int mode = this.mode;
        int iconResId = this.iconResId;
        long color = this.color;
        switch (mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    androidx.compose.ui.graphics.painter.Painter painter = ActionButton.iconPainter(composer, iconResId);
                    androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.d_2.t(androidx.compose.ui.Modifier.Companion, 21);
                    // API 29 is where Android added BlendMode color filters; older releases get a
                    // PorterDuffColorFilter built from the same color as ARGB and the same mode
                    // code converted to PorterDuff.Mode.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = graphics.BlendModeFilters.INSTANCE.create(color, 5);
                    } else {
                        int argb = graphics.ColorConversions.toArgb(color);
                        PorterDuff.Mode porterDuffMode = graphics.ColorConversions.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, porterDuffMode);
                    }
                    // The BlendColorFilter keeps the color and mode code alongside the platform
                    // filter chosen above.
                    ImageComposables.renderImage(painter, null, iconModifier, null, null, 0.0f, new graphics.BlendColorFilter(color, 5, filter), composer, 432, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    IconBadge.render(ActionButton.iconPainter(composer2, iconResId), null, null, color, composer2, 48, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
