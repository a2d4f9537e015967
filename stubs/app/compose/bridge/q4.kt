// Kept name for kotlin's ResultKt as the shrunk code calls it: c = throwOnFailure, the first step of a resumed suspend block.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.bridge

import kotlin.throwOnFailure

object q4 {
  @JvmStatic
  fun c(result: Any?) = result.throwOnFailure()
}
