// Stand-in for a shrunk lambda class that the snapshot state observer runs on its executor (kind 28: the observer drains its pending changes).
package A0

class K_2(private val kind: Int, private val target: Any?) : () -> Unit {
  override fun invoke() {
    V0.w_2.a(target as V0.w_2)
  }
}
