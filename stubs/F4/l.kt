// Stand-in for Stripe's static card account range source (not served), by its kind: the ranges known without asking.
package F4

class l(@JvmField val kind: Int) : bc.g_2
