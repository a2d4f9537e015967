// Stand-in for Material's Snackbar under the name Zendesk's cells give it: the message is shown as a toast.
package notices;

import android.view.View;
import android.widget.Toast;

public final class Banner {
    public static final int[] styleAttrs = new int[0];

    private final View view;
    private final CharSequence text;

    private Banner(View view, CharSequence text) {
        this.view = view;
        this.text = text;
    }

    public static Banner make(View view, CharSequence text, int duration) {
        return new Banner(view, text);
    }

    public void show() {
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
