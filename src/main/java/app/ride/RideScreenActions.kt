package app.ride

/** The actions of a ride's screen, each under its number, as the screen's callbacks run them. */
fun interface RideScreenActions {
    fun run(action: Int)
}

/** Runs the screen's action [action] when called (4 after a checkout went through). */
class RideActionCallback(private val actions: RideScreenActions, private val action: Int) : () -> Unit {
    override fun invoke() {
        actions.run(action)
    }
}
