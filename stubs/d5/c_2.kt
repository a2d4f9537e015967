// Kept name for Kotlin's SpreadBuilder (kotlin.jvm.internal, whose list is private) as the shrunk Java code fills it: b is the list, c adds an array's items.
package d5

class c_2(size: Int) {
  @JvmField
  val b = ArrayList<Any?>(size)

  fun c(spread: Any?) {
    if (spread != null) b.addAll((spread as Array<*>))
  }
}
