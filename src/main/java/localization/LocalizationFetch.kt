package localization

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import repositories.LocalizationRepository

/**
 * Loads the texts from the backend and keeps them in the localization table. It says false while
 * the load runs and true once it is done, so that the rows kept before show meanwhile.
 */
class LocalizationFetch(val repository: LocalizationRepository, completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Any?>) {
    collector.emit(false)
    repository.dao.insertAll(repository.load().texts)
    collector.emit(true)
  }
}
