package app.webview2;

/**
 * Loading state of a web page: LoadingState while it loads, RentalInfo once it has finished.
 */
public abstract class RideEntryStartAction {
    /** Before the first page has started loading. */
    public static final RideEntryStartAction INITIALIZING = new RideEntryStartAction() {
        @Override
        public String toString() {
            return "Initializing";
        }
    };
}
