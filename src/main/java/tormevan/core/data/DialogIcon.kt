package tormevan.core.data

/** The picture at the top of a dialog: an emoji, or a drawable of the app's resources. */
sealed class DialogIcon {

    /** [plainText], or where there is none [emoji], drawn [size] dp high. */
    data class EmojiDialogIcon(
        val plainText: String? = null,
        val emoji: String = "",
        val size: Int = 56,
    ) : DialogIcon() {
        /**
         * The call that leaves arguments to their defaults, as Java callers write it: bit 0 of
         * [mask] stands for [plainText], bit 1 for [emoji] and bit 2 for [size]; a set bit takes
         * the default. [marker] is not read.
         */
        constructor(plainText: String?, emoji: String, size: Int, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
            if (mask and 1 != 0) null else plainText,
            if (mask and 2 != 0) "" else emoji,
            if (mask and 4 != 0) 56 else size,
        )

        /** The text drawn. */
        val text: String get() = plainText ?: emoji
    }

    /** The drawable [resId] of the app's resources. */
    data class ResDialogIcon(val resId: Int) : DialogIcon()
}
