package app.messaging.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the inflated view only; binding happens in MessageAdapter.onBindViewHolder.
 */
public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public MessageViewHolder(View view) {
        super(view);
    }
}
