package taxi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/** Reads and writes a ride's status as the backend names it: its code (RIDE_REQUESTED, ...). */
class RideStatusJson {
  @FromJson
  fun fromJson(code: String): RideStatus = RideStatus.entries.first { it.code == code }

  @ToJson
  fun toJson(status: RideStatus): String = status.code
}
