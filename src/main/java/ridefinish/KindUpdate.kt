package ridefinish

/** The state update of [kind] (18: a subscription plan picked): the state stays as it is until the plan's price comes. */
class KindUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = state
}
