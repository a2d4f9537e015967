package app.purchase

/** The store that loads the rider's subscription plans and buys them (prefs.PreferenceStore). */
typealias PurchaseManager = prefs.PreferenceStore

/** The backend's answer to a purchase. */
typealias PurchaseResponse = tormevan.rider.data.subscription.PurchaseResponse

/**
 * Where the rider is and what the plans are asked for: the position (null while none is known),
 * the area ([zoom], the sub-account id; null lets the backend choose) and the price estimate the
 * plans' savings are reckoned against.
 */
data class LocationSnapshot(
    val latitude: Double?,
    val longitude: Double?,
    val zoom: Int?,
    val priceEstimate: Long?,
)
