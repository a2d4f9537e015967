// Stand-in for Zendesk's view helper that tints an image view's drawable.
package viewutils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static void applyTint(int color, Drawable drawable, ImageView view) {
        if (drawable != null) {
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            view.setImageDrawable(drawable);
        }
    }
}
