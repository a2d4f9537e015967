/*
 * A detailed chat item that also carries the ImageLoader, which takes part in equality and
 * hashing.
 */
package app.messaging.ui;

import actions.MessageAction;
import conversation.DeliveryStatus;
import conversation.ErrorDetails;
import conversation.ErrorType;
import conversation.MessageContent;
import app.wrapper.ImageLoader;

public final class ChatItemWithAvatar extends ChatItemWithDetails {
    public final ImageLoader imageLoader;

    public ChatItemWithAvatar(String str, Author author, DeliveryStatus deliveryStatus, MessageAction messageAction, MessageContent messageContent, ErrorType errorType, ErrorDetails errorDetails, ImageLoader imageLoader) {
        super(str, author, deliveryStatus, messageAction, messageContent, errorType, errorDetails);
        this.imageLoader = imageLoader;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class and every field checked by the parent classes before comparing
        // the loader. Two items that differ only in loader are unequal unless ImageLoader.equals
        // says otherwise.
        if (obj == null || ChatItemWithAvatar.class != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        ImageLoader imageLoader2 = this.imageLoader;
        ImageLoader imageLoader3 = ((ChatItemWithAvatar) obj).imageLoader;
        return imageLoader2 != null ? imageLoader2.equals(imageLoader3) : imageLoader3 == null;
    }

    @Override
    public final int hashCode() {
        // Extends the parent hash by one more 31-step, so equal items keep equal hashes.
        int hashCode = super.hashCode() * 31;
        ImageLoader imageLoader = this.imageLoader;
        return hashCode + (imageLoader != null ? imageLoader.hashCode() : 0);
    }
}
