// Kept name for kotlin's CoroutineSingletons (internal to the stdlib) as the shrunk code reads its COROUTINE_SUSPENDED marker.
package Zf

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
