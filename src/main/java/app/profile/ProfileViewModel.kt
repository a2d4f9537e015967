package app.profile

import account.AccountViewModel
import androidx.lifecycle.SavedStateHandle
import app.dispatch.MultiTypeHandler
import data.ApiClient
import data.Preferences
import fleet.JoinFleetUseCase

/**
 * The profile screen's view model (ProfileComponents.ProfileScreen), which the view-model factory
 * builds at index 48: the account's view model, whose jobs the profile runs. The first commit's
 * own ProfileViewModel.java is still left out with the profile's Java steps that wait on
 * app.rent.BooleanMapper and app.support.ui.ItemCountProvider.
 */
class ProfileViewModel(
    preferences: Preferences,
    requestRunner: MultiTypeHandler,
    joinFleetUseCase: JoinFleetUseCase,
    apiClient: ApiClient,
) : AccountViewModel(SavedStateHandle(), apiClient, requestRunner, null)
