package tormevan.app.ui.screens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaType

/**
 * The JSON adapter of a screen's route argument, the one Moshi finds for a class marked
 * `@JsonClass(generateAdapter = true)`: an object with one member per constructor parameter. A
 * member that the JSON leaves out takes the parameter's default, or null where the type allows it.
 */
open class ScreenArgsJsonAdapter<T : Any>(moshi: Moshi, type: KClass<T>) : JsonAdapter<T>() {
    private val constructor = type.primaryConstructor!!
    private val parameters = constructor.parameters
    private val properties =
        parameters.map { parameter -> type.memberProperties.first { it.name == parameter.name } }

    // Values of the app's own models inside an argument are read through their Kotlin constructors.
    private val valueMoshi = moshi.newBuilder().add(KotlinJsonAdapterFactory()).build()
    private val adapters = parameters.map { valueMoshi.adapter<Any?>(it.type.javaType) }
    private val options = JsonReader.Options.of(*parameters.map { it.name!! }.toTypedArray())

    override fun fromJson(reader: JsonReader): T? {
        val values = HashMap<KParameter, Any?>()
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            values[parameters[index]] = adapters[index].fromJson(reader)
        }
        reader.endObject()
        for (parameter in parameters) {
            if (parameter in values || parameter.isOptional) continue
            if (!parameter.type.isMarkedNullable) {
                throw JsonDataException("Required value '${parameter.name}' missing at ${reader.path}")
            }
            values[parameter] = null
        }
        return constructor.callBy(values)
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        writer.beginObject()
        properties.forEachIndexed { index, property ->
            writer.name(property.name)
            adapters[index].toJson(writer, property.get(value!!))
        }
        writer.endObject()
    }
}
