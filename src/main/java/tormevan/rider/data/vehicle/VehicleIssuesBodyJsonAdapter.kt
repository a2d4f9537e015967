/*
 * Reads and writes VehicleIssuesBody as a JSON object whose only recognised key is vehicle_id. The
 * number itself goes through an Int adapter that is taken from the Moshi instance once, at
 * construction.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VehicleIssuesBodyJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleIssuesBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vehicle_id")

  private val vehicleIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "vehicleId")

  public override fun fromJson(reader: JsonReader): VehicleIssuesBody {
    reader.beginObject()
    var vehicleId: Int? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options: 0 for vehicle_id, or -1 for any other key,
      // whose name and value are then skipped. If vehicle_id appears twice, the later value
      // overwrites the earlier one.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for vehicle_id fails at once, because the property is a non-null Int.
          vehicleId = this.vehicleIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("vehicleId", "vehicle_id", reader)
        }
      }
    }
    reader.endObject()
    // If the key never appeared, vehicleId is still null at this point, and the read fails here
    // instead of building a body.
    return VehicleIssuesBody(
      vehicleId ?: throw Util.missingProperty("vehicleId", "vehicle_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VehicleIssuesBody?) {
    if (value_ == null) {
      // This adapter refuses a null value_, so nullable fields need the nullSafe wrapper named in
      // the message.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vehicle_id")
    this.vehicleIdAdapter.toJson(writer, value_.vehicleId)
    writer.endObject()
  }

  /**
   * 39 is the exact length: 21 characters for the prefix, 17 for VehicleIssuesBody and 1 for the
   * bracket.
   */
  public override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(")
    append("VehicleIssuesBody")
    append(')')
  }
}
