package app.messaging.ui;

import android.view.View;

/**
 * The click listener of a failed text message (kind 4): tapping it runs the message's action
 * again.
 */
public final class RentalInfo implements View.OnClickListener {
    public final int kind;
    public final ChatItem item;

    public RentalInfo(int kind, ChatItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (item.action != null) {
            item.action.perform();
        }
    }
}
