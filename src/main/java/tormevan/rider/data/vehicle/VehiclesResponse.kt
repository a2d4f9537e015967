package tormevan.rider.data.vehicle

/**
 * A list of vehicles with what comes with it, under the field names that the merged steps read
 * (app.rent.ActionHandler, kind 24, switches one vehicle and copies the rest as it is).
 */
data class VehiclesResponse(
    @JvmField val a: Any?,
    @JvmField val vehicles: List<Vehicle>,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val m: Any?,
    @JvmField val n: Any?,
    @JvmField val o: Any?,
    @JvmField val p: Any?,
    @JvmField val q: List<*>,
    @JvmField val r: List<*>,
)
