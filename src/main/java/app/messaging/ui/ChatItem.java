/*
 * Immutable base holder for a message's id, author, delivery status and optional action, with
 * value equality that subclasses extend by calling super.
 */
package app.messaging.ui;

import actions.MessageAction;
import conversation.DeliveryStatus;

public abstract class ChatItem {
    public final MessageAction action;
    public final Author author;
    public final String messageId;
    public final DeliveryStatus status;

    public ChatItem(String str, Author author, DeliveryStatus deliveryStatus, MessageAction messageAction) {
        this.messageId = str;
        this.author = author;
        this.status = deliveryStatus;
        this.action = messageAction;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of the getClass comparison, items of different subclasses are never equal, even
        // when their shared fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChatItem chatItem = (ChatItem) obj;
        String str = this.messageId;
        if (str == null ? chatItem.messageId != null : !str.equals(chatItem.messageId)) {
            return false;
        }
        Author author = this.author;
        if (author == null ? chatItem.author != null : !author.equals(chatItem.author)) {
            return false;
        }
        // Status is compared by reference, which is correct for enum constants.
        if (this.status != chatItem.status) {
            return false;
        }
        // Actions are compared only by whether they are present
        MessageAction messageAction = this.action;
        return (messageAction != null) == (chatItem.action != null);
    }

    public int hashCode() {
        String str = this.messageId;
        // Combines the fields with the multiply-by-31 scheme, with nulls counting as 0. The action
        // adds only 1 or 0, so the hash agrees with equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Author author = this.author;
        int hashCode2 = (hashCode + (author != null ? author.hashCode() : 0)) * 31;
        DeliveryStatus deliveryStatus = this.status;
        int hashCode3 = (hashCode2 + (deliveryStatus != null ? deliveryStatus.hashCode() : 0)) * 31;
        MessageAction messageAction = this.action;
        return hashCode3 + (messageAction != null ? 1 : 0);
    }
}
