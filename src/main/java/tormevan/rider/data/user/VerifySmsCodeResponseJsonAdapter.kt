/*
 * Converts between a one-key JSON object and VerifySmsCodeResponse. It matches phone_token by its
 * options index and skips every other key.
 */
package tormevan.rider.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifySmsCodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifySmsCodeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "phoneToken")

    /**
     * Returns a response only when phone_token is present and non-null. A JSON null throws
     * unexpectedNull as soon as it is read, and an absent key throws missingProperty after the
     * object closes. If the key repeats, the last value is kept.
     */
    override fun fromJson(reader: JsonReader): VerifySmsCodeResponse {
        var localPhoneToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their full value, so extra fields in the
                    // response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> localPhoneToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneToken",
                        "phone_token", reader)
            }
        }
        reader.endObject()
        return VerifySmsCodeResponse(
            phoneToken = localPhoneToken ?: throw Util.missingProperty("phoneToken", "phone_token",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VerifySmsCodeResponse?) {
        // A null value is rejected; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone_token")
        stringAdapter.toJson(writer, value.phoneToken)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VerifySmsCodeResponse)"
    }
}
