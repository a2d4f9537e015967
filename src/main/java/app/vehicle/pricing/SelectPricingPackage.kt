package app.vehicle.pricing

/** A vehicle's pricing package picked: its [id] (code) and [name] (title). */
data class SelectPricingPackage(val id: Int, val name: String?)
