package common

import resources.ResourceRepository

/** Actions that take the texts' store, run as a list (the SMS receiver factory's other kind). */
object ListActions {
  /** Runs each of actions in turn with repository and gives the last one's value (null for none). */
  @JvmStatic
  suspend fun run(repository: ResourceRepository, actions: List<*>): Any? {
    var value: Any? = null
    for (action in actions) {
      @Suppress("UNCHECKED_CAST")
      value = (action as suspend (ResourceRepository) -> Any?)(repository)
    }
    return value
  }
}
