// Stand-in for kotlinx.serialization's JSON tree encoder (AbstractJsonTreeEncoder, internal to kotlinx) as the shrunk code reads it: a = its stack of tags, O = putElement (an element, under its key).
package Jg

import kotlinx.serialization.json.JsonElement

class q_2 {
    @JvmField
    val a = ArrayList<String>()

    @JvmField
    val content = LinkedHashMap<String, JsonElement>()

    fun O(element: JsonElement, key: String) {
        content[key] = element
    }
}
