package app.subscription

import androidx.lifecycle.ViewModel
import repositories.LocalizationRepository

/** The subscription's "valid in" dialog's view model: the app's texts. */
class SubscriptionViewModel(val translationRepository: LocalizationRepository) : ViewModel()
