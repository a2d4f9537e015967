package app.messaging.ui;

import attachments.AttachmentCallback;
import attachments.AttachmentDialog;
import attachments.AttachmentManager;
import conversation.PendingAttachments;

import java.util.List;

/**
 * Takes what the rider sends from the input box: the text goes to the event listener with the
 * input's state, the pending attachments are resolved by the attachment manager.
 */
public final class InputSubmitHandler implements ValueFactory {
    public final InputState inputState;
    public final EventListener eventListener;
    public final PendingAttachments pendingAttachments;
    public final AttachmentManager attachmentManager;
    public final AttachmentCallback attachmentCallback;
    public final AttachmentHost attachmentHost;

    public InputSubmitHandler(InputState inputState, EventListener eventListener, PendingAttachments pendingAttachments, AttachmentManager attachmentManager, AttachmentCallback attachmentCallback, AttachmentHost attachmentHost) {
        this.inputState = inputState;
        this.eventListener = eventListener;
        this.pendingAttachments = pendingAttachments;
        this.attachmentManager = attachmentManager;
        this.attachmentCallback = attachmentCallback;
        this.attachmentHost = attachmentHost;
    }

    /** The input's state when a text is sent. */
    public static final class InputState {
        public final List values;

        public InputState(List values) {
            this.values = values;
        }
    }

    /** Takes the events of the conversation. */
    public interface EventListener {
        void onEvent(Object event);
    }

    /** Holds the attachment picker while it shows. */
    public static final class AttachmentHost {
        public AttachmentDialog attachmentDialog;
    }
}
