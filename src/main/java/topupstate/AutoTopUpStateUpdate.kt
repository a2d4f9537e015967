package topupstate

/** What the auto top-up switch shows, by [kind]: 1 sets it to [allowed]. */
class AutoTopUpStateUpdate(private val allowed: Boolean, private val kind: Int) : (Boolean?) -> Boolean? {
    override fun invoke(current: Boolean?): Boolean? = when (kind) {
        1 -> allowed
        else -> throw IllegalArgumentException("No auto top-up update of kind $kind")
    }
}
