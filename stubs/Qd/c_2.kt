// Stand-in for Stripe's billing address collection setting as the shrunk code names it (a = automatic); Stripe is not served.
package Qd

enum class c_2 {
  Automatic;

  companion object {
    @JvmField
    val a = Automatic
  }
}
