// Kept name for RecyclerView's ListAdapter as the message list's adapter extends it: a = its differ.
package androidx.recyclerview.widget;

import java.util.List;

public abstract class O_2 extends RecyclerView.Adapter<w0_2> {
    public final AsyncListDiffer a;

    public O_2(c_2 callback) {
        a = new AsyncListDiffer(callback);
    }

    public void submitList(List list) {
        a.submitList(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return a.f.size();
    }
}
