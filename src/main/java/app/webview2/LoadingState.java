/*
 * Immutable page-loading state that carries a progress fraction, set by the web clients as pages
 * start and advance. Equality uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
 * which stays consistent with Float.hashCode.
 */
package app.webview2;

public final class LoadingState extends RideEntryStartAction {
    public final float progress;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof LoadingState)) return false;
        else {
            LoadingState that = (LoadingState)other;
            return Float.compare(this.progress, that.progress) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return "Loading(progress=" + this.progress + ")";
    }

    public LoadingState(float progress) {
        this.progress = progress;
    }
}
