// Stand-in for Zendesk's mime type lookup: the platform's MimeTypeMap, any type where the extension is unknown.
package textutil;

import android.webkit.MimeTypeMap;

public final class MimeTypeLookup {
    private MimeTypeLookup() {
    }

    public static String fromExtension(String extension) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "*/*";
    }
}
