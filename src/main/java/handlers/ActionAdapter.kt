package handlers

/** A click callback that hands on to [target], which may be absent. */
class ActionAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Function0<*>?,
) : () -> Any? {
    override fun invoke(): Any? {
        target?.invoke()
        return Unit
    }
}
