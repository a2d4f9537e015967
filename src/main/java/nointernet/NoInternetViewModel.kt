package nointernet

import app.navigation2.Navigator
import storage.LocalStorage

/** The no-internet dialog's view model under the name the view-model factory gives it. */
class NoInternetViewModel(stringRepository: LocalStorage, navigator: Navigator) :
    connectivity.NoInternetViewModel(stringRepository, navigator)
