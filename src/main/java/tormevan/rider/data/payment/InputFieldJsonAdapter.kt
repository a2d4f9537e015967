/*
 * Converts InputField to and from JSON. One string adapter serves key, label and value, a nullable
 * int adapter serves both length bounds, and a boolean adapter serves required. key and label are
 * required, the other keys fall back to defaults when absent, and unknown keys are skipped.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InputFieldJsonAdapter(moshi: Moshi) : JsonAdapter<InputField>() {
    private val options = JsonReader.Options.of("key", "label", "value", "min_length", "max_length", "required")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "key")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "minLength")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "required")

    override fun fromJson(reader: JsonReader): InputField {
        var key: String? = null
        var label: String? = null
        // These starting values are what the constructor receives when a key is absent. The class
        // defaults are bypassed, so changing a default in InputField also needs a change here.
        var value: String = ""
        var minLength: Int? = null
        var maxLength: Int? = null
        var required: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                // An absent "value" keeps the empty string, but an explicit JSON null throws
                // instead of falling back.
                2 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                // The length bounds accept JSON null, so {"min_length":null} and an absent key
                // both give null.
                3 -> minLength = nullableIntAdapter.fromJson(reader)
                4 -> maxLength = nullableIntAdapter.fromJson(reader)
                // required uses a primitive adapter. A missing key leaves false, but an explicit
                // null throws.
                5 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Only key and label are checked here, because every other local already holds a non-null
        // value or a permitted null.
        return InputField(
            key ?: throw Util.missingProperty("key", "key", reader),
            label ?: throw Util.missingProperty("label", "label", reader),
            value,
            minLength,
            maxLength,
            required
        )
    }

    /**
     * Every key, including the null length bounds, is passed to the writer in declaration order.
     * How nulls are written depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: InputField?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("min_length")
        nullableIntAdapter.toJson(writer, value.minLength)
        writer.name("max_length")
        nullableIntAdapter.toJson(writer, value.maxLength)
        writer.name("required")
        booleanAdapter.toJson(writer, value.required)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(InputField)"
}
