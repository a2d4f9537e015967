package app.camera

/** The camera preview: the size of the frames it shows, [width] by [height]. */
data class CameraPreviewState(val width: Int = 0, val height: Int = 0) {
    companion object {
        /** copy with the defaults mask of the compiled code: bit 0 keeps the width, bit 1 the height; the flag is not part of this state. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(state: CameraPreviewState, width: Int, height: Int, flag: Boolean, mask: Int): CameraPreviewState =
            state.copy(
                width = if (mask and 1 != 0) state.width else width,
                height = if (mask and 2 != 0) state.height else height,
            )
    }
}
