// Stand-ins for Stripe's ui-core address fields as the shrunk code names them: s0_2 (whether a phone field is hidden, optional or required), AddressType (g = the phone's requirement), i_2 and j_2 (an address form's fields, with and without the country first: the phone's country and number, its requirement, and the autocomplete's opener); Stripe is not served.
package ae

enum class s0_2 { HIDDEN, OPTIONAL, REQUIRED }

interface AddressType {
  fun g(): s0_2
}

class i_2(@JvmField val phoneCountry: String?, @JvmField val phoneNumber: String?, @JvmField val phone: s0_2, @JvmField val onNavigation: () -> Unit) : AddressType {
  override fun g(): s0_2 = phone
}

class j_2(@JvmField val phoneCountry: String?, @JvmField val phoneNumber: String?, @JvmField val phone: s0_2, @JvmField val onNavigation: () -> Unit) : AddressType {
  override fun g(): s0_2 = phone
}
