// Stand-ins for a Stripe form section as the shrunk code names it (Stripe is not served): b_2 (the section's spec: e = its title), f_2 (where the title goes: a = above the content).
package Gc

class b_2(@JvmField val e: String)

enum class f_2 { a }
