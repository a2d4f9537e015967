package flags

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The values of a flag's flow as [kind] reads them: 0, whether it is on (unknown reads as off). */
class FlagFlow(values: Flow<*>, val kind: Int) : Flow<Any?> by when (kind) {
  0 -> values.map { it == true }
  else -> throw IllegalArgumentException("No flag reading of kind $kind")
}
