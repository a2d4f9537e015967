// Stands in for the events that Stripe's screens hand their handler (address.CallbackDispatcher 15 and 16); Stripe is not served.
package screenevents

/** Something the rider did on a screen. */
interface ScreenEvent

/** Takes a screen's events. */
fun interface ScreenEventHandler {
    fun handle(event: ScreenEvent)
}
