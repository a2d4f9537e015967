// Stand-in for Zendesk classic messaging's avatar view: a = its picture, b = its letter, c = its size, e = its outline's width, f = the outline's colour; a(colour) = its round background.
package zendesk.classic.messaging.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class AvatarView extends FrameLayout {
    public final ImageView a;
    public final TextView b;
    public int c;
    public int e;
    public int f;

    public AvatarView(Context context, int size) {
        super(context);
        a = new ImageView(context);
        b = new TextView(context);
        c = size;
        addView(a);
        addView(b);
    }

    /** A round background in the given colour. */
    public Drawable a(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        return background;
    }
}
