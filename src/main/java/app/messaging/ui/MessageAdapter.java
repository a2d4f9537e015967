/*
 * List adapter that uses each DiffItem's layoutId both as the view type and as the layout to
 * inflate. It binds by passing the item's data to the inflated MessageView.
 */
package app.messaging.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.O_2;
import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.w0_2;

public final class MessageAdapter extends O_2 {
    @Override // androidx.recyclerview.widget.O_2
    public final int getItemViewType(int i) {
        return ((DiffItem) a.f.get(i)).layoutId;
    }

    @Override // androidx.recyclerview.widget.O_2
    public final void onBindViewHolder(w0_2 viewHolder, int i) {
        DiffItem diffItem = (DiffItem) a.f.get(i);
        View view = viewHolder.itemView;
        // Binds only when the inflated view is of the item's viewClass; otherwise the holder is
        // left as it is.
        if (diffItem.viewClass.isInstance(view)) {
            ((MessageView) view).update(diffItem.data);
        }
    }

    @Override // androidx.recyclerview.widget.O_2
    public final w0_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MessageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false));
    }

    public MessageAdapter(c_2 diffCallback) {
        super(diffCallback);
    }
}
