package app.messaging.ui;

/**
 * Row ids of the message list with a meaning of their own.
 */
public final class ItemIds {
    /** The id of a row that is never the same item as another (each is drawn anew). */
    public static final String excludedId = "excluded";

    private ItemIds() {
    }
}
