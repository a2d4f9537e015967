/*
 * Turns a join-fleet response into UI state: errors mark the access-code field, while success
 * stores any returned fleets and opens a dialog.
 */
package app.garravex.viewmodel

import androidx.compose.runtime.snapshots.Snapshot
import app.ridefinish.ClickEventAction
import app.ui2.LambdaFactory
import app.compose.bridge.DialogFactory
import fleet.JoinPrivateFleetResponse
import tormevan.core.data.DialogIcon.EmojiDialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.user.JoinPrivateFleetResponseError
import tormevan.rider.data.user.JoinPrivateFleetResponseSuccess

internal suspend fun JoinFleetViewModel.collectJoinResult(result: JoinPrivateFleetResponse) {
    // Responses of any other type return here with no state change.
    if (result !is JoinPrivateFleetResponseSuccess) {
        if (result is JoinPrivateFleetResponseError) {
            // The snapshot applies the field change atomically when the block ends.
            Snapshot.withMutableSnapshot {
                _accessCodeField = _accessCodeField.copy(error = result.message)
            }
            loadingState.value = false
        }
        return
    }
    result.fleets?.let { fleets ->
        if (args.type == "SHARING") {
            joinUseCase.joinSharing(fleets)
        } else {
            joinUseCase.joinPrivate(fleets)
        }
    }
    dialogEvents.dispatchCommand(
        DialogFactory.create(
            DialogArgs(
                title = result.message,
                icon = EmojiDialogIcon(emoji = "🎉")
            ),
            onDismissRequest = LambdaFactory.wrap(ClickEventAction(7))
        )
    )
}
