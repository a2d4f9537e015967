package tormevan.rider.database.zone

import Ub.i_2
import Ub.m_2
import java.io.Serializable

/**
 * Serializable so that it can travel inside ZoneEntity, which is Serializable too. The JSON keys
 * are snake_case while the property names are camelCase.
 */
@m_2(generateAdapter = true)
class ParkingLimit(
    @i_2(name = "vehicle_type")
    val vehicleType: String,
    @i_2(name = "spots")
    val spots: Int,
): Serializable
