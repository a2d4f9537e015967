// Stand-in for appcompat's SupportMenuInflater under the name the app's code gives it; hands on to the platform's MenuInflater.
package inflation;

import android.content.Context;
import android.view.MenuInflater;

import menus.PopupMenuModel;

public final class PopupMenuInflater {
    private final MenuInflater inflater;

    public PopupMenuInflater(Context context) {
        inflater = new MenuInflater(context);
    }

    public void inflate(int menuRes, PopupMenuModel menu) {
        inflater.inflate(menuRes, menu.menu);
    }
}
