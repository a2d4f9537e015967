// Stand-ins for AndroidX Paging's load states as the shrunk code names them: G_2 = LoadType, n1_2 = LoadStates, x_2 = a side's state and its listener (b.d: told the new states), v_2.b = whether new states replace a side's; Paging is not served.
package e4

enum class G_2 { REFRESH, PREPEND, APPEND }

class n1_2

class x_2(@JvmField var a: n1_2?, @JvmField val b: Listener) {
  fun interface Listener {
    fun d(states: n1_2)
  }
}

object v_2 {
  /** New states replace a side's when they differ from those it holds. */
  @JvmStatic
  fun b(states: n1_2, current: n1_2?, type: G_2): Boolean = states != current
}
