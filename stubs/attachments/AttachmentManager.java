// Stand-in for Zendesk's (Belvedere's) attachment manager: its context, the storage it keeps files in, and the attachments it resolved.
package attachments;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import storage.FileStorage;

public final class AttachmentManager {
    public final Context context;
    public final FileStorage storage;

    public AttachmentManager(Context context, FileStorage storage) {
        this.context = context;
        this.storage = storage;
    }

    private static AttachmentManager instance;
    private final Map<String, AttachmentItem> known = new HashMap<>();

    /** The app's attachment manager, keeping files in its cache folder. */
    public static synchronized AttachmentManager get(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new AttachmentManager(app, new FileStorage(new File(app.getCacheDir(), "attachments")));
        }
        return instance;
    }

    /** The attachment at the given url that this manager resolved, or null. */
    public AttachmentItem find(String url) {
        return known.get(url);
    }

    /** Keeps a resolved attachment for find. */
    public void remember(Uri uri) {
        known.put(uri.toString(), new AttachmentItem(uri));
    }
}
