/*
 * Converts VehicleIssuesResponse to and from a JSON object with the keys issues and
 * max_description_length. fromJson records in mask0 whether issues was read. If it was, the plain
 * constructor builds the result. If not, Kotlin's synthetic defaults constructor, looked up by
 * reflection and cached in constructorRef, builds it so that issues gets its declared empty-list
 * default. max_description_length has no default, so it must be present and non-null every time.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VehicleIssuesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleIssuesResponse>() {
  /**
   * Holds the reflective constructor once it has been found. Volatile makes a lookup done on one
   * thread visible to the others. Two threads that race on the first lookup just resolve the same
   * constructor twice.
   */
  @Volatile
  private var constructorRef: Constructor<VehicleIssuesResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("issues", "max_description_length")

  /**
   * The list adapter is built from a parameterized List<VehicleIssue> type, so each element is
   * read by Moshi's VehicleIssue adapter.
   */
  private val issuesAdapter: JsonAdapter<List<VehicleIssue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VehicleIssue::class.java), emptySet(), "issues")

  private val maxDescriptionLengthAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "maxDescriptionLength")

  public override fun fromJson(reader: JsonReader): VehicleIssuesResponse {
    reader.beginObject()
    var issues: List<VehicleIssue>? = null
    var maxDescriptionLength: Int? = null
    // A cleared bit marks a defaulted property that was read from the JSON.
    var mask0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          issues = this.issuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issues", "issues",
              reader)
          // Bit 0 stands for issues. Clearing it turns -1 into 1.inv(), which is 0xFFFFFFFE, the
          // value checked after the loop.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // max_description_length has no default, so it clears no mask bit, and a JSON null for
          // it throws here.
          maxDescriptionLength = this.maxDescriptionLengthAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maxDescriptionLength", "max_description_length", reader)
        }
      }
    }
    reader.endObject()
    // Only the issues bit is tracked, so mask0 equals 1.inv() exactly when issues was read. The
    // cast cannot fail, because a null issues value has already thrown.
    if (mask0 == 1.inv()) {
      return VehicleIssuesResponse(
        issues as List<VehicleIssue>,
        maxDescriptionLength ?: throw Util.missingProperty("maxDescriptionLength",
            "max_description_length", reader),
      )
    }
    // Missing defaulted properties are filled in by the synthetic defaults constructor.
    val localConstructor: Constructor<VehicleIssuesResponse> = this.constructorRef
        ?: VehicleIssuesResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // issues is absent here, so null is passed while bit 0 of mask0 is still set, and the
    // constructor puts in the empty list instead. The trailing null fills the
    // DefaultConstructorMarker slot.
    return localConstructor.newInstance(
      issues,
      maxDescriptionLength ?: throw Util.missingProperty("maxDescriptionLength",
          "max_description_length", reader),
      mask0,
      null,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VehicleIssuesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("issues")
    this.issuesAdapter.toJson(writer, value_.issues)
    writer.name("max_description_length")
    this.maxDescriptionLengthAdapter.toJson(writer, value_.maxDescriptionLength)
    writer.endObject()
  }

  /**
   * 43 is the exact length: 21 for the prefix, 21 for VehicleIssuesResponse and 1 for the bracket.
   */
  public override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(")
    append("VehicleIssuesResponse")
    append(')')
  }
}
