package selection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.carlist.DispatchAction
import app.navigation2.NavRouteCommand
import app.navigation2.Navigator
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.selection.SelectionArgs
import tormevan.app.ui.screens.selection.SelectionItem
import java.net.URLDecoder

/** The item picked in the selection dialog: its key. */
class SelectionResult(@JvmField val id: String) {
    /** The index selected, where a selection screen sets one. */
    @JvmField var index = -1
}

/** The selection dialog of the route's argument: its title and items; a tap closes it with the item's key as its result. */
class SelectionViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val navigator: Navigator,
) : ViewModel() {
    val args: SelectionArgs = Moshi.Builder().build().adapter(SelectionArgs::class.java).fromJson(
        URLDecoder.decode(checkNotNull(savedStateHandle.get<String>("argumentPlaceholder")) { "argumentPlaceholder not set" }, "utf-8"),
    )!!

    /** Closes the dialog with the item's key as its result (the car list's actions' case 12). */
    fun onItemClick(item: SelectionItem) {
        DispatchAction(12, this, item).invoke()
    }

    /** Closes the dialog without a pick. */
    fun onDismiss() {
        navigator.navigate(NavRouteCommand("selectionRoute/{argumentPlaceholder}", true))
    }

    companion object {
        const val RESULT_KEY = "SelectionNavigationResult"
    }
}
