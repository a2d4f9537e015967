/*
 * Single trailing field icon given by a drawable resource, optionally tinted, described and
 * clickable.
 */
package address

data class Trailing(
    val idRes: Int,
    val contentDescription: Int? = null,
    val isTintable: Boolean,
    val onClick: (() -> Unit)? = null
) : FieldIcon()
