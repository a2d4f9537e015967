// Stand-in for Zendesk's (Belvedere's) callback with the attachments resolved.
package attachments;

import java.util.List;

public interface AttachmentCallback {
    void onResult(List result);
}
