/*
 * Lays out the taxi request as one column: the stop titles, a button for each class, any optional
 * notes, then the request and cancel buttons.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.map.MapManager
import app.taxi.classes.ScheduledDateTime
import app.ui.locals.LocalLocalization
import tormevan.app.ui.screens.home.taxi.requestride.TaxiRequestRideArgs
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess

/** The taxi ride's request. */
object TaxiRequestComposables {
    /**
     * The ride's stops ([args]), the classes and their prices ([classes]), the [comment] and the
     * [payment]; the request ([onRequest]) and going back ([onCancel]) take the stops.
     */
    @Composable
    @JvmStatic
    fun TaxiRequestScreen(
        args: TaxiRequestRideArgs,
        classes: TaxiClassesResponseSuccess,
        onRequest: (Any?) -> Any?,
        onCancel: (Any?) -> Any?,
        comment: String?,
        onComment: () -> Any?,
        schedule: String?,
        payment: String?,
        onClassPicked: (Any?) -> Any?,
        isPooled: Boolean,
        info: String?,
        isScheduled: Boolean,
        scheduledAt: ScheduledDateTime?,
        mapManager: MapManager?,
        onSchedule: () -> Any?,
    ) {
        // Texts are looked up by key in the current localization.
        val strings = LocalLocalization.current
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            args.places.forEach { Text(it.title) }
            // Each class's button passes that class object to onClassPicked and shows its price as
            // the subtitle.
            classes.classes.forEach { taxiClass -> AppButton(taxiClass.title, { onClassPicked(taxiClass) }, subtitle = taxiClass.price) }
            // Null texts are dropped and the rest keep this order; e.g. with schedule null and
            // payment and info set, payment shows before info.
            listOfNotNull(schedule, payment, comment, info).forEach { Text(it) }
            // Both buttons hand back the same args, so each callback gets the stops rather than a
            // picked class.
            AppButton(strings["taxi.request.ride"], { onRequest(args) })
            AppButton(strings["taxi.ride.cancel"], { onCancel(args) })
        }
    }
}
