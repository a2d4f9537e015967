package nearby

import androidx.lifecycle.ViewModel

/** The nearby vehicles' view model: the code picked ([selectedCode]) and its list's reload. */
class NearbyViewModel(@JvmField val refresher: Refresher) : ViewModel() {
    /** The code of the vehicle picked, if any. */
    var selectedCode: String? = null

    /** Loads the nearby vehicles again. */
    fun interface Refresher {
        fun reload()
    }
}

/** What the nearby screen is told to do with its view model ([kind] 7: a code was entered, which loads the vehicles again). */
class NearbyAction(val viewModel: NearbyViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.refresher.reload()
    }
}
