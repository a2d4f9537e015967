// Keeps the name under which the merged actions buffer an Okio source.
package streams

import okio.BufferedSource
import okio.Source
import okio.buffer

fun BufferedStream(source: Source): BufferedSource = source.buffer()
