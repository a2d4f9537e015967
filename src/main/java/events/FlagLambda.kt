package events

/** A check that answers by [kind]: 17 lets the bottom sheet take any new value. */
class FlagLambda(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = when (kind) {
        17 -> true
        else -> throw IllegalArgumentException("No check of kind $kind")
    }
}
