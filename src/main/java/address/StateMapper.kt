/*
 * Maps values to field state for a StateMapperOwner by id. Id 0 exposes the owner's current error
 * only while focused, id 1 reports a FieldState's validity, and other ids convert text with the
 * owner's config.
 */
package address

fun StateMapper(owner: StateMapperOwner, id: Int): (Any?) -> Any? {
    return when (id) {
        0 -> {
            { itemHasFocus: Any? ->
                val focused = itemHasFocus as Boolean
                val state = owner.fieldState.value.error()
                // Reads fieldState at call time, so the error is whatever the field holds when
                // focus changes; an unfocused field gives null.
                state?.takeIf { focused }
            }
        }
        1 -> {
            { item: Any? ->
                val inputItem = item as FieldState
                inputItem.isValid()
            }
        }
        else -> {
            { input: Any? ->
                val address = input as String
                owner.config.convertToRaw(address)
            }
        }
    }
}
