package flows

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

/** What a view model observes a flag through. */
fun interface FlagRepository {
    fun observe(): Flow<Any?>
}

/** A view model whose flag follows its [repository] (the merged TaskDispatcher's case 10 makes its state). */
class ViewModelFlows(@JvmField val repository: FlagRepository) : ViewModel()
