// Stand-in for Compose UI's focus invalidation manager as the shrunk code reads it (internal to Compose UI): the focus target (b), focus event (c) and focus properties (d) nodes waiting to be refreshed.
package A1

class FocusInvalidationManager {
    @JvmField
    val b = LinkedHashSet<Any?>()

    @JvmField
    val c = LinkedHashSet<Any?>()

    @JvmField
    val d = LinkedHashSet<Any?>()
}
