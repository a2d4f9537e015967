/*
 * Suspends while passing false to the settings' partial-access location permission info setter.
 */
package app.belmetra

class SaveFlagDisabled(
    private val viewModel: BelmeTraViewModel
) {
    suspend operator fun invoke() {
        viewModel.settings.enablePartialAccessLocationPermissionInfo(false)
    }
}
