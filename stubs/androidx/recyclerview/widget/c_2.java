// Kept name for DiffUtil.ItemCallback as the message list's diff callback extends it: a = areContentsTheSame, b = areItemsTheSame.
package androidx.recyclerview.widget;

public abstract class c_2 {
    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);
}
