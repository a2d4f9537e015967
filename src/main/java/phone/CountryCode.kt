package phone

/** The dial code of the country picked for a phone number, without the plus. */
class CountryCode(@JvmField val code: String)
