package detail

import androidx.lifecycle.ViewModel

/** The view model of the detail screen (screens.DetailScreen). */
open class DetailState : ViewModel()
