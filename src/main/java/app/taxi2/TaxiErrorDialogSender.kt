/*
 * Turns a taxi class error response into an API error dialog event on the view model's event
 * channel. The error title becomes the dialog name and its message the button text, with a warning
 * emoji icon.
 */
package app.taxi2

import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.taxi.TaxiClassesResponseError

class TaxiErrorDialogSender(
    private val viewModel: StationMapViewModel,
    private val taxiError: TaxiClassesResponseError,
) {
    suspend fun send() {
        viewModel.events.send(
            ShowApiErrorEvent(
                dialogArgs = DialogArgs(
                    name = taxiError.title,
                    btn = taxiError.message,
                    headerIcon = DialogIcon.EmojiDialogIcon(emoji = "⚠\uFE0F")
                )
            )
        )
    }
}
