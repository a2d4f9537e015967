// Stand-ins for Stripe's saved payment methods screen (not served): its setup (e_2: d = whether the last method may be removed) and its state (t_2: the methods, the selected one, whether it is processing, whether editing is allowed, and whether it is dark).
package zd

class e_2(@JvmField val d: Boolean)

class t_2(
  @JvmField val a: List<*>,
  @JvmField val b: fd.k_2?,
  @JvmField val c: Boolean,
  @JvmField val d: Boolean,
  @JvmField val e: Boolean,
)
