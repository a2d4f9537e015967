// Stand-in for Zendesk classic messaging's attachments picked and not yet sent.
package conversation;

import java.util.List;

public final class PendingAttachments {
    public List items;
}
