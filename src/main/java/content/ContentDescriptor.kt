package content

/** A list's items, of which some are skipped. */
interface ContentDescriptor {
    fun isSkipped(index: Int): Boolean

    fun itemAt(index: Int): Item

    /** One item of the list. */
    interface Item {
        fun isEnabled(): Boolean
    }
}
