// Stand-in for Stripe's billing address fields (a = the field's name); Stripe is not served.
package Yd

enum class n_2(@JvmField val a: String) {
    Name("name"),
    Line1("line1"),
    Line2("line2"),
    City("city"),
    State("state"),
    PostalCode("postal_code"),
    Country("country"),
}
