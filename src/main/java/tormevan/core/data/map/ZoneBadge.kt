package tormevan.core.data.map

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The badge that a zone shows on the map, as its "badge" object: the zone it marks, its label, and
 * where it stands.
 */
class ZoneBadge(
    @Json(name = "id") @JvmField val id: Int? = null,
    @Json(name = "label") @JvmField val label: String? = null,
    @Json(name = "coordinates") @JvmField val coordinates: Coordinates,
) : Serializable
