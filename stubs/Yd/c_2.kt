// Stand-in for a Stripe address form control as the shrunk code reads it (c: what a tap on it does); Stripe is not served.
package Yd

class c_2(private val onClick: () -> Unit) {
    fun c(): () -> Unit = onClick
}
