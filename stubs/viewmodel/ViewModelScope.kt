// Kept name for androidx.lifecycle's view-model coroutine scope (viewModelScope's closeable scope, internal to lifecycle) as the app's Java code types it: it hands on to the view model's own scope.
package viewmodel

import kotlinx.coroutines.CoroutineScope

class ViewModelScope(scope: CoroutineScope) : CoroutineScope by scope
