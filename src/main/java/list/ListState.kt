package list

import androidx.lifecycle.ViewModel

/** The view model of the list screen (list.ListScreen). */
open class ListState : ViewModel()
