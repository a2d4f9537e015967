// Names under which the app's Kotlin code calls Compose UI's vector graphics (androidx.compose.ui.graphics.vector). J_2: the vector component's invalidation counts.
package h1

/** Compose UI's vector component as a merged lambda reads it: k = the count of invalidations it last drew at, h = the count asked for. */
class J_2(@JvmField var k: Int, @JvmField val h: androidx.compose.runtime.MutableIntState)
