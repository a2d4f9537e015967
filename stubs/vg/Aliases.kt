// Kept names for kotlinx.coroutines' Flow (j_2) and FlowCollector (k_2) as the shrunk code names them, and the array factory of combine that makes no array (t0_2.l: the values' own array is used). O0_2 is StateFlow.
package vg

typealias j_2 = kotlinx.coroutines.flow.Flow<Any?>

typealias k_2 = kotlinx.coroutines.flow.FlowCollector<Any?>

object t0_2 {
  @JvmField
  val l: () -> Array<Any?>? = { null }
}

/** kotlinx.coroutines' StateFlow, as a merged lambda reads its value. */
typealias O0_2 = kotlinx.coroutines.flow.StateFlow<Any?>
