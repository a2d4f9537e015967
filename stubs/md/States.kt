// Stand-ins for the states of Stripe's payment sheet screen as the shrunk code names them: r_2 (a state), g_2 (the sheet shows its primary button's mandate), m_2 (the sheet is processing); Stripe is not served.
package md

open class r_2

class g_2 : r_2()

class m_2 : r_2()
