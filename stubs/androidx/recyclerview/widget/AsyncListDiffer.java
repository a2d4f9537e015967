// Stand-in for RecyclerView's AsyncListDiffer: f = the list now shown; a new list replaces it at once.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public final class AsyncListDiffer {
    public final c_2 callback;
    public List f = Collections.emptyList();

    public AsyncListDiffer(c_2 callback) {
        this.callback = callback;
    }

    public void submitList(List list) {
        f = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }
}
