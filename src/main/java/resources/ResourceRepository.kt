package resources

import kotlinx.coroutines.flow.StateFlow
import strings.StringResources

/**
 * The app's texts as a store, as the SMS receiver factory's other kind names it: [resources] gives
 * the texts each time they change. No file of the app builds one yet.
 */
class ResourceRepository(val resources: StateFlow<StringResources>)
