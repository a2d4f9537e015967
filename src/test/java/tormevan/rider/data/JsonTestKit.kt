package tormevan.rider.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows

/** Reads the nested models that have no generated adapter by reflection; the rest use theirs. */
val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

private val objects = moshi.adapter(Any::class.java).serializeNulls()

/** [json] without the whitespace between its tokens, as an adapter writes it. */
fun compact(json: String): String {
    val out = StringBuilder()
    var inString = false
    var escaped = false
    for (c in json) {
        if (inString || !c.isWhitespace()) out.append(c)
        if (escaped) escaped = false else if (c == '\\') escaped = true else if (c == '"') inString = !inString
    }
    return out.toString()
}

/** [json]'s top-level object without [keys]. */
fun without(json: String, vararg keys: String): String =
    objects.toJson((objects.fromJson(json) as Map<*, *>) - keys.toSet())

/** [json]'s top-level object with [key] set to [value], added at the end if it was absent. */
fun withValue(json: String, key: String, value: Any?): String =
    objects.toJson((objects.fromJson(json) as Map<*, *>) + (key to value))

fun assertRejected(adapter: JsonAdapter<*>, json: String, message: String) {
    assertEquals(message, assertThrows(JsonDataException::class.java) { adapter.fromJson(json) }.message)
}
