// Stand-in for Zendesk's (Belvedere's) attachment: the file's uri.
package attachments;

import android.net.Uri;

public final class AttachmentItem {
    public final Uri uri;

    public AttachmentItem(Uri uri) {
        this.uri = uri;
    }
}
