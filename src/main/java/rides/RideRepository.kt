package rides

import kotlinx.coroutines.flow.StateFlow
import strings.StringResources

/** Where the ride history screens read the app's texts from. */
interface RideRepository {
    fun getLocalization(): StateFlow<StringResources>
}
