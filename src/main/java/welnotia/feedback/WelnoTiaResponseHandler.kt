/*
 * Reacts to a feedback response. A status other than 1 reports an error and leaves the screen
 * open. A success is tracked and pops the feedback route. It then also opens a further route, but
 * only for users who have not rated the app and gave a rating of 4 or more.
 */
package welnotia.feedback

import kotlinx.coroutines.flow.first
import navigation.NavigationOptions
import app.navigation2.NavCommand
import tormevan.rider.data.vehicle.WelnoTiaResponse

suspend fun WelnoTiaViewModel.handleResponse(response: WelnoTiaResponse) {
    val success = response.status == 1
    if (!success) {
        reportError(null) {}
        return
    }
    navigationHelper.track(
        action = "USER_LEFT_FEEDBACK",
    )
    // Only the first emitted preferences are read, so later changes cannot alter this decision.
    val hasRatedApp = sessionStore.preferences().first().hasRatedApp
    if (hasRatedApp) return navigateToRoute()
    // Good ratings go on to the Play Store review screen.
    if (getRating() >= 4) {
        navigateToRoute()
        dataSource.dispatchCommand(
            command =
                NavCommand(
                    "welnoTiaGooglePlayRoute",
                    NavigationOptions(true, false, -1, false, false, -1, -1, -1, -1),
                    null,
                ),
        )
    } else {
        navigateToRoute()
    }
}
