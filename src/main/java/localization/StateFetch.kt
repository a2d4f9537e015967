package localization

import kotlin.coroutines.Continuation
import repositories.StateRepository
import strings.StringResources

/** Loads the texts of the device's language through the repository's localization. */
class StateFetch(val repository: StateRepository, completion: Continuation<*>?) : suspend () -> StringResources {
  override suspend fun invoke(): StringResources = repository.localizationRepository.load()
}
