/*
 * Chat item whose payload is plain text, compared and hashed by the inherited fields plus the
 * text.
 */
package app.messaging.ui;

import actions.MessageAction;
import conversation.DeliveryStatus;

public final class ChatItemWithText extends ChatItem {
    public final String text;

    public ChatItemWithText(String str, Author author, DeliveryStatus deliveryStatus, MessageAction messageAction, String str2) {
        super(str, author, deliveryStatus, messageAction);
        this.text = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check and the parent comparison run first; a null text equals only
        // another null text.
        if (obj == null || ChatItemWithText.class != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        String str = this.text;
        String str2 = ((ChatItemWithText) obj).text;
        return str != null ? str.equals(str2) : str2 == null;
    }

    public final int hashCode() {
        // The text hash is added after one more factor of 31; a null text adds 0.
        int hashCode = super.hashCode() * 31;
        String str = this.text;
        return hashCode + (str != null ? str.hashCode() : 0);
    }
}
