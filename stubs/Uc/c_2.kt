// Stand-ins for Stripe's customer payment source (not served): a card's (a_2) or a bank account's (b_2).
package Uc

sealed class c_2

class a_2(@JvmField val a: Any?) : c_2()

class b_2(@JvmField val a: Any?, @JvmField val b: Any?) : c_2()
