// Stand-in for Zendesk's (Belvedere's) attachment manager: its context and the storage it keeps files in.
package attachments;

import android.content.Context;

import storage.FileStorage;

public final class AttachmentManager {
    public final Context context;
    public final FileStorage storage;

    public AttachmentManager(Context context, FileStorage storage) {
        this.context = context;
        this.storage = storage;
    }
}
