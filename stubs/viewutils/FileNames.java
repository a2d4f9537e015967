// Stand-in for Zendesk's file name helper: the extension of a name or url (after its last dot), or none.
package viewutils;

public final class FileNames {
    private FileNames() {
    }

    public static String extensionOf(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
