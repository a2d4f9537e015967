package app.live

import androidx.lifecycle.ViewModel

/** The view model that a view bound through `app.ui.bindViewModel` shares with its view tree's store. */
class LiveValue : ViewModel()
