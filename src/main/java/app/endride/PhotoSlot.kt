package app.endride

/**
 * One photo that ending the ride asks for: what to photograph, the file taken for it (none yet),
 * and whether the rider confirmed it.
 */
data class PhotoSlot(
    @JvmField val title: String,
    @JvmField val file: String? = null,
    @JvmField val confirmed: Boolean = false,
    /** Its place among the photos asked for, from 1. */
    @JvmField val position: Int = 1,
    /** Whether it is the last photo asked for. */
    @JvmField val last: Boolean = false,
) {
    companion object {
        /** [slot] with the photo [file] taken for it and whether it is the [last]; the rest as it was. */
        @JvmStatic
        fun copyWith(slot: PhotoSlot, file: java.io.File, index: Int, last: Boolean, confirmed: Boolean, retake: Boolean, mask: Int) =
            slot.copy(file = file.path, last = last)
    }
}
