package flags

import androidx.lifecycle.ViewModel

/** A view model on a flag of [source]. */
class FlagViewModel(@JvmField val source: FlagSource) : ViewModel()
