package app.endride

/**
 * One photo that ending the ride asks for: what to photograph, the file taken for it (none yet),
 * and whether the rider confirmed it.
 */
data class PhotoSlot(
    @JvmField val title: String,
    @JvmField val file: String? = null,
    @JvmField val confirmed: Boolean = false,
)
