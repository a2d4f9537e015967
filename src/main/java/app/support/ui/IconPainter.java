package app.support.ui;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import bridge.ImageComposables;
import core.Unit;
import app.ui2.ActionButton;
import material.IconBadge;

/**
 * Mode 0 draws the icon through renderImage with a blend color filter. Any other mode draws it
 * through IconBadge tinted with color.
 */
public final class IconPainter implements functions.SuspendFunction2 {

    public final int mode;

    public final int iconResId;

    public final long color;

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
                runtime.Composer composer = (runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skip only when flags & 3 equal 2 and the composer allows skipping.
                if ((intValue & 3) != 2 || !((runtime.ComposerImpl) composer).skipping()) {
                    painting.TextFieldValue painter = ActionButton.iconPainter(composer, iconResId);
                    ui.Modifier iconModifier = androidx.compose.foundation.layout.d_2.t(ui.ModifierCompanion.INSTANCE, 21);
                    // API 29 and up build the filter from a blend mode. Older versions build a
                    // PorterDuffColorFilter from the ARGB value and mapped mode. Both use mode 5,
                    // so the tint matches.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = graphics.BlendModeFilters.INSTANCE.create(color, 5);
                    } else {
                        int argb = graphics.ColorConversions.toArgb(color);
                        PorterDuff.Mode porterDuffMode = graphics.ColorConversions.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, porterDuffMode);
                    }
                    // BlendColorFilter carries the color, the mode and the platform filter built
                    // above.
                    ImageComposables.renderImage(painter, null, iconModifier, null, null, 0.0f, new graphics.BlendColorFilter(color, 5, filter), composer, 432, 56);
                } else {
                    ((runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                runtime.Composer composer2 = (runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((runtime.ComposerImpl) composer2).skipping()) {
                    IconBadge.render(ActionButton.iconPainter(composer2, iconResId), null, null, color, composer2, 48, 4);
                } else {
                    ((runtime.ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
