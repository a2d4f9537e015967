// Stand-in for Zendesk classic messaging's attachments button with its counter (a = its icon, e = its tint colour).
package zendesk.classic.messaging.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class AttachmentsIndicator extends FrameLayout {
    public final ImageView a;
    public int e;
    private final TextView counter;
    private boolean bottomBorderVisible;

    public AttachmentsIndicator(Context context) {
        super(context);
        a = new ImageView(context);
        counter = new TextView(context);
        addView(a);
        addView(counter);
    }

    public void setCounterVisible(boolean visible) {
        counter.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setAttachmentsCount(int count) {
        counter.setText(String.valueOf(count));
    }

    public void setBottomBorderVisible(boolean visible) {
        bottomBorderVisible = visible;
    }
}
