package requestride

import app.taxi.classes.TaxiCalendarDestination
import tormevan.rider.data.taxi.TaxiClass
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess

/**
 * The request button: a route that can only be ridden scheduled, and isn't yet, opens the
 * calendar ([onAction]); otherwise the class picked is requested ([onRequestRide]).
 */
class RequestRideClick(
    private val response: TaxiClassesResponseSuccess,
    private val scheduleVisible: Boolean,
    private val onAction: kotlin.jvm.functions.Function1<Any?, Any?>,
    private val selectedClass: TaxiClass?,
    private val onRequestRide: kotlin.jvm.functions.Function1<Any?, Any?>,
) : () -> Unit {
    override fun invoke() {
        if (response.scheduleRequired && !scheduleVisible) {
            onAction.invoke(TaxiCalendarDestination(true))
        } else if (selectedClass != null) {
            onRequestRide.invoke(selectedClass)
        }
    }
}
