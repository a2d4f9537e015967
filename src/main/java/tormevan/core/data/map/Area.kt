package tormevan.core.data.map

import com.squareup.moshi.Json
import java.io.Serializable

/** The area that a zone covers, as its "area" object: the points of its outline, in order. */
class Area(
    @Json(name = "coordinates") val coordinates: List<Coordinates> = emptyList(),
) : Serializable
