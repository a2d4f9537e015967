package store

import kotlin.coroutines.Continuation
import localization.Localization
import localization.LocalizationState

/**
 * Merges the latest values of two flows, by kind. Kind 3: the localization's stored rows and the
 * state of its fetch give the state of the rows (the fetch writes what it loads into them).
 */
class MergeStep(val kind: Int, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
  override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
    3 -> @Suppress("UNCHECKED_CAST") LocalizationState(first as List<Localization>)
    else -> throw IllegalArgumentException("No merge of kind $kind")
  }
}
