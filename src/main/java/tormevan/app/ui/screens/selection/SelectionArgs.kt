package tormevan.app.ui.screens.selection

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the selection screen: its title and its items. */
@JsonClass(generateAdapter = true)
data class SelectionArgs(
    @JvmField val title: String?,
    @JvmField val items: List<SelectionItem>,
)

class SelectionArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<SelectionArgs>(moshi, SelectionArgs::class)
