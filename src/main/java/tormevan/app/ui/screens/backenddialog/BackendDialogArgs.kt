package tormevan.app.ui.screens.backenddialog

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter
import tormevan.rider.data.DialogButton

/** The route argument of a dialog that the backend sends: its emoji, title, message and buttons. */
@JsonClass(generateAdapter = true)
data class BackendDialogArgs(
    @JvmField val emoji: String? = null,
    @JvmField val title: String? = null,
    @JvmField val message: String? = null,
    @JvmField val buttons: List<DialogButton> = emptyList(),
)

class BackendDialogArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<BackendDialogArgs>(moshi, BackendDialogArgs::class)
