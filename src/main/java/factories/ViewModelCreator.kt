package factories

import androidx.lifecycle.ViewModel

/** What the view-model factory's kind 0 is given: it builds the one view model that the factory serves. */
fun interface ViewModelCreator {
    fun createViewModel(): ViewModel
}
