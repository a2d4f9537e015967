// Stands in for maps-compose's merged default marker callbacks, built as kj.c_2(kind): 11 is the info window's click, close and long click that do nothing.
package kj

class c_2(private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(marker: Any?): Any? = when (kind) {
    11 -> Unit
    else -> throw IllegalArgumentException("no callback of kind $kind")
  }
}
