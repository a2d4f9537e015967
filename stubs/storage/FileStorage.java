// Stand-in for Zendesk's (Belvedere's) file storage: the folder that attachments are kept in.
package storage;

import java.io.File;

public final class FileStorage {
    public final File root;

    public FileStorage(File root) {
        this.root = root;
    }
}
