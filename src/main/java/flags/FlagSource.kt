package flags

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A flag that is on or off, unknown (null) until it is known. */
class FlagSource {
  private val flag = MutableStateFlow<Boolean?>(null)

  /** The flag now, then each change. */
  fun observe(): Flow<Boolean?> = flag
}
