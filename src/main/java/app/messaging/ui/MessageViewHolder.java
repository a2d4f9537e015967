/*
 * Plain view holder wrapping an inflated message view for MessageAdapter.
 */
package app.messaging.ui;

import android.view.View;

import androidx.recyclerview.widget.w0_2;

public final class MessageViewHolder extends w0_2 {
    public MessageViewHolder(View view) {
        super(view);
    }
}
