// Stand-ins for the states of Stripe's payment sheet screen as the shrunk code names them: r_2 (a state), g_2 (the sheet shows its primary button's mandate), m_2 (the sheet is processing), and the selections d_2 (Google Pay), e_2.a (Link), f_2.a (none), n_2 (a new card) and q_2 (a saved payment method, a); Stripe is not served.
package md

open class r_2

class g_2 : r_2()

class m_2 : r_2()

class d_2 : r_2()

class e_2 private constructor() : r_2() {
  companion object {
    @JvmField
    val a = e_2()
  }
}

class f_2 private constructor() : r_2() {
  companion object {
    @JvmField
    val a = f_2()
  }
}

class n_2 : r_2()

class q_2(@JvmField val a: Pc.j1_2) : r_2()
