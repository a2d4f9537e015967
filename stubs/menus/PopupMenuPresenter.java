// Stand-in for appcompat's MenuPopupHelper under the name the app's code gives it: shows the platform popup at its anchor.
package menus;

import android.view.View;
import android.widget.PopupMenu;

public final class PopupMenuPresenter {
    public final PopupMenu popup;
    public final View anchor;
    public int gravity;
    private boolean showing;

    public PopupMenuPresenter(PopupMenu popup, View anchor) {
        this.popup = popup;
        this.anchor = anchor;
        popup.setOnDismissListener(menu -> showing = false);
    }

    public boolean isShowing() {
        return showing;
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        popup.setGravity(gravity);
        popup.show();
        showing = true;
    }
}
