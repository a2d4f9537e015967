/*
 * Reads and writes SaveRenlaLorBody as a JSON object with four keys. fromJson collects the keys in
 * any order, then picks the primary constructor or Kotlin's synthetic defaults constructor
 * depending on whether corporate_account_id appeared; the latter is found by reflection on first
 * use and kept in cachedConstructor. Required keys that are absent raise missingProperty after the
 * object closes, while required keys holding JSON null raise unexpectedNull as soon as they are
 * read.
 */
package tormevan.rider.data.payment

import common.Strings
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Maps SaveRenlaLorBody to snake_case JSON. Only corporate_account_id has a default, so
 * only bit 0 of the mask is used.
 */
public class SaveRenlaLorBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SaveRenlaLorBody>() {
    /**
     * Built for the boxed Integer class, not primitive int, so it can return null for a JSON null.
     */
    public val renlaLorIdAdapter: JsonAdapter<Int?>
    /**
     * Set by the first fromJson call that lacks corporate_account_id, then reused.
     */
    @Volatile
    public var cachedConstructor: Constructor<SaveRenlaLorBody>? = null
    public val options: Options
    public val inputsAdapter: JsonAdapter<Map<String, String>>
    /**
     * Shared by payment_method_id and payment_method_title, both non-null Strings.
     */
    public val stringAdapter: JsonAdapter<String>

    init {
        this.renlaLorIdAdapter = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "renlaLorId"
        )
        this.inputsAdapter = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(),
            "inputs"
        )
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "paymentMethodId")
        // Index order here is the branch order of the when in fromJson.
        this.options = Options.of(
            "corporate_account_id",
            "input_fields",
            "payment_method_id",
            "payment_method_title"
        )
    }

    override fun fromJson(reader: JsonReader): SaveRenlaLorBody {
        // Only branch 0 clears a bit, so mask ends as -1 or -2, never anything else.
        var mask = -1
        reader.beginObject()
        var inputs: Map<String, String>? = null
        var paymentMethodTitle: String? = null
        var paymentMethodId: String? = null
        var renlaLorId: Int? = null
        // A repeated key overwrites the value read before it.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // No null check: a JSON null here still clears bit 0 and is passed on as null.
                    renlaLorId = this.renlaLorIdAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    inputs = this.inputsAdapter.fromJson(reader)
                    // A present-but-null input_fields is rejected immediately; an empty object
                    // gives an empty map.
                    if (inputs == null) {
                        throw Util.unexpectedNull("inputs", "input_fields", reader)
                    }
                }
                2 -> {
                    paymentMethodId = this.stringAdapter.fromJson(reader)
                    if (paymentMethodId == null) {
                        throw Util.unexpectedNull("paymentMethodId", "payment_method_id", reader)
                    }
                }
                3 -> {
                    paymentMethodTitle = this.stringAdapter.fromJson(reader)
                    if (paymentMethodTitle == null) {
                        throw Util.unexpectedNull("paymentMethodTitle", "payment_method_title", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, so the key was present and the primary constructor is
        // used. Absent and explicit null both give a null renlaLorId, because the default
        // is also null.
        if (mask == -2) {
            if (inputs == null) {
                throw Util.missingProperty("inputs", "input_fields", reader)
            }
            if (paymentMethodId == null) {
                throw Util.missingProperty("paymentMethodId", "payment_method_id", reader)
            }
            if (paymentMethodTitle == null) {
                throw Util.missingProperty("paymentMethodTitle", "payment_method_title", reader)
            }
            return SaveRenlaLorBody(renlaLorId, inputs, paymentMethodId, paymentMethodTitle)
        }
        // Reached only with mask -1. Example: input_fields, payment_method_id and
        // payment_method_title present but no corporate_account_id leaves bit 0 set for the
        // defaults constructor.
        var localConstructor = this.cachedConstructor
        if (localConstructor == null) {
            // Must mirror SaveRenlaLorBody's parameter types followed by the Int mask and the
            // marker class; if the data class changes without this list, the lookup throws
            // NoSuchMethodException.
            localConstructor = SaveRenlaLorBody::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Map::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.cachedConstructor = localConstructor
        }
        // Required keys are still checked on this path, since the key that led here says nothing
        // about them.
        if (inputs == null) {
            throw Util.missingProperty("inputs", "input_fields", reader)
        }
        if (paymentMethodId == null) {
            throw Util.missingProperty("paymentMethodId", "payment_method_id", reader)
        }
        if (paymentMethodTitle == null) {
            throw Util.missingProperty("paymentMethodTitle", "payment_method_title", reader)
        }
        // The set bit 0 makes the constructor ignore the passed renlaLorId and use the declared
        // default; null fills the marker parameter.
        return localConstructor!!.newInstance(renlaLorId, inputs, paymentMethodId, paymentMethodTitle, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SaveRenlaLorBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written; a null renlaLorId reaches the nullable adapter, so whether
        // corporate_account_id appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("corporate_account_id")
        this.renlaLorIdAdapter.toJson(writer, value_.renlaLorId)
        writer.name("input_fields")
        this.inputsAdapter.toJson(writer, value_.inputs)
        writer.name("payment_method_id")
        this.stringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("payment_method_title")
        this.stringAdapter.toJson(writer, value_.paymentMethodTitle)
        writer.endObject()
    }

    override fun toString(): String {
        return Strings.of(46, "GeneratedJsonAdapter(SaveRenlaLorBody)")
    }
}
