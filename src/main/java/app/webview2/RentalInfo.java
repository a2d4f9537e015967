/*
 * A single instance marks a finished page: WebViewState.isLoading is false only while loadingState
 * holds this object.
 */
package app.webview2;

/**
 * The page has finished loading.
 */
public final class RentalInfo extends RideEntryStartAction {
    public static final RentalInfo INSTANCE = new RentalInfo();

    private RentalInfo() {
    }

    @Override
    public final String toString() {
        return "Finished";
    }
}
