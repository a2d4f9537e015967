// Kept name for kotlin's UNINITIALIZED_VALUE (u_2) as the shrunk Kotlin code names it.
package Tf

/** kotlin's UNINITIALIZED_VALUE (internal to the stdlib): a = the value of a lazy value not yet made. */
object u_2 {
  @JvmField
  val a: Any = Any()
}
