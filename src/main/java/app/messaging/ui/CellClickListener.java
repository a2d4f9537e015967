/*
 * Click handler for a detailed message cell. Kind 0 runs the item's action if it has one, and any
 * other kind opens the item's content URL as an attachment through MessageCellHelper.
 */
package app.messaging.ui;

import android.view.View;

import actions.MessageAction;

public final class CellClickListener implements View.OnClickListener {

    public final int kind;
    public final ChatItemWithDetails item;

    public CellClickListener(ChatItemWithDetails chatItemWithDetails, int kind) {
        this.kind = kind;
        this.item = chatItemWithDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MessageAction messageAction = item.action;
                if (messageAction != null) {
                    messageAction.perform();
                    break;
                }
                break;
            default:
                MessageCellHelper.openAttachment(view, item.content.url);
                break;
        }
    }
}
