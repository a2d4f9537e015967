// Stand-in for Zendesk's (Belvedere's) task that resolves picked uris into attachments (kept by the attachment manager), handed to the callback.
package tasks;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import attachments.AttachmentCallback;
import attachments.AttachmentItem;
import attachments.AttachmentManager;
import storage.FileStorage;

import java.util.ArrayList;
import java.util.List;

public final class ResolveUrisTask extends AsyncTask<Uri, Void, List<AttachmentItem>> {
    private final Context context;
    private final AttachmentCallback callback;

    /**
     * This stub ignores storage and folder and wraps each uri as given, unlike Belvedere's task,
     * which copies picked files into that storage folder.
     */
    public ResolveUrisTask(Context context, FileStorage storage, AttachmentCallback callback, String folder) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<AttachmentItem> doInBackground(Uri... uris) {
        List<AttachmentItem> items = new ArrayList<>();
        for (Uri uri : uris) {
            items.add(new AttachmentItem(uri));
            AttachmentManager.get(context).remember(uri);
        }
        return items;
    }

    @Override
    protected void onPostExecute(List<AttachmentItem> items) {
        callback.onResult(items);
    }
}
