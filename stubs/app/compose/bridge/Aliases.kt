// Kept names for members of Compose's MutableVector (c = size, a = its content array) and IntervalList.Interval (a = startIndex) as the card form's interval search reads them.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.bridge

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.runtime.collection.MutableVector

val MutableVector<*>.c: Int get() = size

@Suppress("UNCHECKED_CAST")
val MutableVector<*>.a: Array<Any?> get() = this.content as Array<Any?>

val IntervalList.Interval<*>.a: Int get() = startIndex
