package actions

import app.taxi.callbacks.CallbackRunner
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess

/**
 * The request sheet's clicks, under the name the sheet builds them by: the merged taxi callbacks'
 * case 3 picks a class into the selection, and case 4, the schedule shortcut, asks the sheet's
 * onAction for the calendar (the ride booked for later, or now again).
 */
typealias ClickAction = CallbackRunner

/** The schedule shortcut's click (case 4) for the route [response], with the sheet's [onAction]. */
fun ClickAction(response: TaxiClassesResponseSuccess, onAction: kotlin.jvm.functions.Function1<Any?, Any?>): CallbackRunner = CallbackRunner(4, onAction, response)
