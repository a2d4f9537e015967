package app.messaging.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class MessageAdapter extends ListAdapter {
    @Override // androidx.recyclerview.widget.ListAdapter
    public final int getItemViewType(int i) {
        // The view type is the layout id, which onCreateViewHolder inflates directly.
        return ((DiffItem) getItem(i)).layoutId;
    }

    @Override // androidx.recyclerview.widget.ListAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DiffItem diffItem = (DiffItem) getItem(i);
        View view = viewHolder.itemView;
        // A view whose class differs from viewClass stays unbound. viewClass must be a MessageView
        // type for the cast to hold.
        if (diffItem.viewClass.isInstance(view)) {
            ((MessageView) view).update(diffItem.data);
        }
    }

    @Override // androidx.recyclerview.widget.ListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MessageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
    }

    public MessageAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
