// Stand-in for Zendesk's view helpers that tint an image view's drawable and resolve a theme colour.
package viewutils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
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

    /** The colour of the theme's attribute, or of the colour resource where the theme has none. */
    public static int resolve(Context context, int attr, int fallbackColor) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return context.getColor(fallbackColor);
    }
}
