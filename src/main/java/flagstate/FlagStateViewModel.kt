package flagstate

import androidx.lifecycle.ViewModel
import flows.FlagRepository

/** A view model whose flag follows its [repository] (the merged TaskDispatcher's case 11 makes its state). */
class FlagStateViewModel(@JvmField val repository: FlagRepository) : ViewModel()
