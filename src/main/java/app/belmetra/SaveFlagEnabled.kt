/*
 * Suspends while passing true to the settings' partial-access location permission info setter.
 */
package app.belmetra

class SaveFlagEnabled(
    private val viewModel: BelmeTraViewModel
) {
    suspend operator fun invoke() {
        viewModel.settings.enablePartialAccessLocationPermissionInfo(true)
    }
}
