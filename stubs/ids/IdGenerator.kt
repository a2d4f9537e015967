// Stand-in for Play services' listener key ids: each is a new number.
package ids

import java.util.concurrent.atomic.AtomicInteger

object IdGenerator {
  private val last = AtomicInteger()

  @JvmStatic
  fun next(): Int = last.incrementAndGet()
}
