// Stand-in for Zendesk classic messaging's listener of a message's popup menu (under the name the app's copy gives it): retry runs the message's action again; copy and delete are not handled here.
package zendesk.classic.messaging;

import android.view.MenuItem;
import android.widget.PopupMenu;

import actions.MessageAction;

public final class MultiTypeHandler implements PopupMenu.OnMenuItemClickListener {
    public final MessageAction action;
    public final String messageId;

    public MultiTypeHandler(MessageAction action, String messageId) {
        this.action = action;
        this.messageId = messageId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == tormevan.app.R.id.zui_failed_message_retry) {
            action.perform();
            return true;
        }
        return false;
    }
}
