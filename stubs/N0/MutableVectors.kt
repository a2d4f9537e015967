// Kept name for Compose runtime's MutableVector made over an array, as the shrunk code makes it (g_2(content): no elements yet, room for the array's length).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package N0

import androidx.compose.runtime.collection.MutableVector

fun <T> g_2(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
