/*
 * On a long press of a message, shows a popup menu anchored to the stored view with copy, retry
 * and delete entries, showing only those allowed by the item's delivery status. Clicks on entries
 * go to a MultiTypeHandler built from the item's action and id. The long click is always consumed.
 */
package app.messaging.ui;

import android.content.Context;
import android.view.View;

import actions.MessageAction;
import conversation.DeliveryStatus;
import zendesk.classic.messaging.MultiTypeHandler;
import inflation.PopupMenuInflater;
import menus.PopupMenuModel;
import menus.PopupMenuPresenter;
import popup.PopupMenuBuilder;

import java.util.HashSet;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final ChatItem item;
    public final View anchor;

    public MessageLongClickListener(ChatItem chatItem, View view) {
        this.anchor = view;
        this.item = chatItem;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ChatItem chatItem = this.item;
        DeliveryStatus deliveryStatus = chatItem.status;
        HashSet hashSet = new HashSet(2);
        DeliveryStatus deliveryStatus2 = DeliveryStatus.FAILED;
        MessageOption messageOption = MessageOption.DELETE;
        MessageOption messageOption2 = MessageOption.RETRY;
        // FAILED allows delete and retry, FAILED_NO_RETRY allows only delete, and any other status
        // allows none.
        if (deliveryStatus == deliveryStatus2) {
            hashSet.add(messageOption);
            hashSet.add(messageOption2);
        } else if (deliveryStatus == DeliveryStatus.FAILED_NO_RETRY) {
            hashSet.add(messageOption);
        }

        MessageAction action = chatItem.action;
        MultiTypeHandler handler;
        // Without an action, the menu gets a null click listener.
        if (action == null) {
            handler = null;
        } else {
            handler = new MultiTypeHandler(action, chatItem.messageId);
        }

        View anchor = this.anchor;
        Context context = anchor.getContext();
        PopupMenuBuilder popupMenu = new PopupMenuBuilder(context, anchor);

        PopupMenuInflater menuInflater = new PopupMenuInflater(context);
        PopupMenuModel menuBuilder = (PopupMenuModel) popupMenu.menu;
        menuInflater.inflate(R.menu.zui_popup_menu_message_option, menuBuilder);

        popupMenu.itemClickListener = handler;
        PopupMenuPresenter menuPopupHelper = (PopupMenuPresenter) popupMenu.popupHelper;
        menuPopupHelper.gravity = 8388613;

        // Indices 0, 1 and 2 must match the order of entries in the menu resource. COPY is never
        // added above, so entry 0 stays hidden for every status.
        android.view.MenuItem copyItem = menuBuilder.getItem(0);
        copyItem.setVisible(hashSet.contains(MessageOption.COPY));

        android.view.MenuItem retryItem = menuBuilder.getItem(1);
        retryItem.setVisible(hashSet.contains(messageOption2));

        android.view.MenuItem deleteItem = menuBuilder.getItem(2);
        deleteItem.setVisible(hashSet.contains(messageOption));

        // Shows the menu only if it is not already showing; a missing anchor throws.
        if (!menuPopupHelper.isShowing()) {
            if (menuPopupHelper.anchor == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            menuPopupHelper.show(0, 0, false, false);
        }
        // Returning true consumes the long press, so no click follows.
        return true;
    }
}
