// Kept name for a view's long-click callback (View.OnLongClickListener: apply = onLongClick) as the merged media dispatcher implements it.
package actions;

import android.view.View;

public interface ValueFactory extends View.OnLongClickListener {
    boolean apply(View view);

    @Override
    default boolean onLongClick(View view) {
        return apply(view);
    }
}
