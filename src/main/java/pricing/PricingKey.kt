package pricing

/** A pricing package by its [id], as the pricing results name it. */
open class PricingKey(@JvmField val id: Int)

/** A pricing package picked for the ride, by its [id]. */
open class PricingSelection(id: Int) : PricingKey(id)
