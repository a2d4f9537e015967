// Stand-in for Stripe's form layouts as the shrunk code names them (Stripe is not served): l = the layout of the customer sheet's add form.
package tc

enum class a_2 { l }
