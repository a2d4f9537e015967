// Stand-in for appcompat's MenuBuilder as a popup menu's items, under the name the app's code gives it; hands on to the platform's menu.
package menus;

import android.view.Menu;
import android.view.MenuItem;

public final class PopupMenuModel {
    public final Menu menu;

    public PopupMenuModel(Menu menu) {
        this.menu = menu;
    }

    public MenuItem getItem(int index) {
        return menu.getItem(index);
    }
}
