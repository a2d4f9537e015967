// Stand-in for a comparator of Stripe's form specs (not served): [kind] 15 orders them by their place in the form.
package B1

class j_2(private val kind: Int) : Comparator<Sd.R0_2> {
  override fun compare(first: Sd.R0_2, second: Sd.R0_2): Int = first.order.compareTo(second.order)
}
