package actions

import androidx.compose.runtime.MutableIntState
import app.taxi.classes.TaxiCalendarDestination
import tormevan.rider.data.taxi.TaxiClass
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess

/**
 * A click of the request sheet, as [kind] says: 3 picks the class [first] into the selection
 * [second] (a MutableIntState); 4, the schedule shortcut, opens the calendar through [second] (the
 * sheet's onAction) for the route [first].
 */
class ClickAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    constructor(response: TaxiClassesResponseSuccess, onAction: kotlin.jvm.functions.Function1<Any?, Any?>) : this(4, response, onAction)

    override fun invoke() {
        when (kind) {
            3 -> (second as MutableIntState).intValue = (first as TaxiClass).id
            4 -> {
                @Suppress("UNCHECKED_CAST")
                (second as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(TaxiCalendarDestination((first as TaxiClassesResponseSuccess).scheduledData?.enabled != true))
            }
            else -> throw IllegalArgumentException("No click $kind")
        }
    }
}
