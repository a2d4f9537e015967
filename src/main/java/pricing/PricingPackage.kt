package pricing

import java.io.Serializable

/** A pricing package the rider picked for the ride, by its [code]. */
data class PricingPackage(val code: Int) : PricingSelection(code), Serializable
