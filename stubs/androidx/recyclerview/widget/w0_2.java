// Kept name for RecyclerView.ViewHolder as the message list's holders extend it.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class w0_2 extends RecyclerView.ViewHolder {
    public w0_2(View itemView) {
        super(itemView);
    }
}
