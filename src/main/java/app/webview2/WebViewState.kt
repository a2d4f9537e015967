package app.webview2

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/** State of a web view: the content to show and what the page reports while it loads. */
class WebViewState(webContent: WebContent) {
    /** The url of the page that last started loading. */
    @JvmField
    val lastLoadedUrl: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val content: MutableState<WebContent> = mutableStateOf(webContent)

    @JvmField
    val loadingState: MutableState<RideEntryStartAction> = mutableStateOf(RideEntryStartAction.INITIALIZING)

    /** Whether a page is loading: it has not finished since it started (or none has started yet). */
    val isLoading: Boolean
        get() = loadingState.value !is RentalInfo

    @JvmField
    val pageTitle: MutableState<String?> = mutableStateOf(null)

    /** The page's title, under the name the saved-state restore writes it. */
    @JvmField
    val title: MutableState<String?> = pageTitle

    @JvmField
    val pageIcon: MutableState<Bitmap?> = mutableStateOf(null)

    /** Errors of the current page; cleared when the next page starts. */
    @JvmField
    val errors: SnapshotStateList<WebViewError> = mutableStateListOf()

    /** History and scroll saved by an earlier web view, restored by the next one. */
    @JvmField
    var viewState: Bundle? = null

    /** The view showing this state, once it is made. */
    @JvmField
    val webView: MutableState<View?> = mutableStateOf(null)
}
