// Kept name for Compose foundation.layout's BoxScopeInstance as the shrunk code reads it (a).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

object b_2 {
  @JvmField
  val a: BoxScope = BoxScopeInstance
}
