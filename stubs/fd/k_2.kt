// Stand-in for a row of Stripe's saved payment methods list (not served): the payment method it shows (b).
package fd

class k_2(@JvmField val b: Pc.j1_2)
