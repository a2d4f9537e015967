// Kept name for kotlinx.coroutines' array factory of combine (kind 18: an array as long as the flows combined), as the shrunk code names it.
package Sd

class V_2(private val flows: Array<*>, private val kind: Int) : () -> Array<Any?>? {
  override fun invoke(): Array<Any?>? = arrayOfNulls(flows.size)
}
