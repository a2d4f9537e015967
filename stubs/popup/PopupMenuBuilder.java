// Stand-in for appcompat's PopupMenu under the name the app's code gives it, on the platform's PopupMenu: its menu, its helper and the listener of its items.
package popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import menus.PopupMenuModel;
import menus.PopupMenuPresenter;

public final class PopupMenuBuilder {
    private final PopupMenu popup;
    public final PopupMenuModel menu;
    public final PopupMenuPresenter popupHelper;
    public PopupMenu.OnMenuItemClickListener itemClickListener;

    public PopupMenuBuilder(Context context, View anchor) {
        popup = new PopupMenu(context, anchor);
        menu = new PopupMenuModel(popup.getMenu());
        popupHelper = new PopupMenuPresenter(popup, anchor);
        popup.setOnMenuItemClickListener(item -> itemClickListener != null && itemClickListener.onMenuItemClick(item));
    }
}
