/*
 * Chat item that adds message content and, for failed sends, an error type and error details.
 * MessageCellHelper uses these to pick listeners and status text, and subclasses layer further
 * fields on its equality.
 */
package app.messaging.ui;

import actions.MessageAction;
import conversation.DeliveryStatus;
import conversation.ErrorDetails;
import conversation.ErrorType;
import conversation.MessageContent;

public class ChatItemWithDetails extends ChatItem {
    public final MessageContent content;
    public final ErrorDetails errorDetails;
    public final ErrorType errorType;

    public ChatItemWithDetails(String str, Author author, DeliveryStatus deliveryStatus, MessageAction messageAction, MessageContent messageContent, ErrorType errorType, ErrorDetails errorDetails) {
        super(str, author, deliveryStatus, messageAction);
        this.content = messageContent;
        this.errorType = errorType;
        this.errorDetails = errorDetails;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Using getClass rather than instanceof keeps equals symmetric: a ChatItemWithAvatar never
        // equals a plain ChatItemWithDetails with the same fields.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        ChatItemWithDetails chatItemWithDetails = (ChatItemWithDetails) obj;
        MessageContent messageContent = this.content;
        if (messageContent == null ? chatItemWithDetails.content != null : !messageContent.equals(chatItemWithDetails.content)) {
            return false;
        }
        // errorType is an enum, so an identity comparison suffices, and null equals only null.
        if (this.errorType != chatItemWithDetails.errorType) {
            return false;
        }
        ErrorDetails errorDetails = this.errorDetails;
        ErrorDetails errorDetails2 = chatItemWithDetails.errorDetails;
        return errorDetails != null ? errorDetails.equals(errorDetails2) : errorDetails2 == null;
    }

    public int hashCode() {
        // Starts from the parent hash and folds in content, errorType and errorDetails with a
        // factor of 31, with nulls as 0, so items equal under equals hash alike.
        int hashCode = super.hashCode() * 31;
        MessageContent messageContent = this.content;
        int hashCode2 = (hashCode + (messageContent != null ? messageContent.hashCode() : 0)) * 31;
        ErrorType errorType = this.errorType;
        int hashCode3 = (hashCode2 + (errorType != null ? errorType.hashCode() : 0)) * 31;
        ErrorDetails errorDetails = this.errorDetails;
        return hashCode3 + (errorDetails != null ? errorDetails.hashCode() : 0);
    }
}
