package tormevan.rider.data.app

import com.squareup.moshi.Json

/**
 * One entry of the settings' "flow" list: a service that home's switcher offers, its label's text
 * key and its icon's address.
 */
class ControlFlow(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
)
