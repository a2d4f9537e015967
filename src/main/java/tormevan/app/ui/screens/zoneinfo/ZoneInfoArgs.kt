/*
 * Holds a zone's key, type, time zone, optional data and work hours; with no defaults, Moshi's
 * generated adapter rejects any field absent except a null data.
 */
package tormevan.app.ui.screens.zoneinfo

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the zone info screen: the zone. */
@JsonClass(generateAdapter = true)
data class ZoneInfoArgs(
    @JvmField val primaryKey: String,
    @JvmField val type: String,
    @JvmField val timezone: String,
    @JvmField val data: String?,
    @JvmField val workHours: List<List<Int>>,
)

/**
 * Binds the screen-argument adapter to ZoneInfoArgs with the given Moshi unchanged.
 */
class ZoneInfoArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<ZoneInfoArgs>(moshi, ZoneInfoArgs::class)
