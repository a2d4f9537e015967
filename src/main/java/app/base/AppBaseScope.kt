/*
 * Shows a ride waiting for a driver. A remembered text state holds the time waited, and a timer
 * started for each ride updates it. Two map markers, for the pick-up and the destination, stay for
 * as long as the same map and points are in place. The column reads the text, so each update
 * redraws it.
 */
package app.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.toArgb
import app.taxi.MapMarkerFactory
import app.ui.AppButton
import app.ui.SettingsText
import app.ui.locals.LocalLocalization
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import theme.ThemeLocals
import tormevan.app.ui.screens.home.taxi.lookingdriver.TaxiLookingDriverArgs
import tormevan.taxi.flows.WaitCountdownTimer

/** The looking-for-driver screen's content. */
object AppBaseScope {
    /**
     * The ride of [args] waits for a driver: the time it has waited, counted up from
     * [waitSeconds], and a button that asks to cancel it ([onCancel]); its pick-up and destination
     * ([points], the first and the last) are marked on [mapManager].
     */
    @Composable
    @JvmStatic
    fun render(
        args: TaxiLookingDriverArgs,
        onEvent: (Any?) -> Any?,
        waitSeconds: Int,
        mapManager: GoogleMap?,
        points: List<LatLng>,
        onCancel: () -> Any?,
        onAction: (Any?) -> Any?,
    ) {
        val strings = LocalLocalization.current
        // Starts with waitSeconds already formatted, so text shows before the timer first updates
        // it. remember keeps this one state object across recompositions, and the timer is given
        // that object.
        val waited = remember { mutableStateOf(app.ui.DurationFormat.formatSeconds(waitSeconds)) }
        // Keyed on the ride id, so a new ride cancels the old timer and starts another from
        // waitSeconds. onDispose cancels it when the content leaves, so no timer outlives the
        // screen.
        DisposableEffect(args.rideId) {
            val timer = WaitCountdownTimer(waited, waitSeconds).start()
            onDispose { timer.cancel() }
        }
        val context = LocalContext.current
        val colors = ThemeLocals.LocalAppColors.current
        // The check keeps first() and last() from throwing on an empty list. With a single point,
        // both markers sit on the same spot.
        if (mapManager != null && points.isNotEmpty()) {
            // Keyed on the map and the points, so a new list removes both old markers before it
            // places the new ones.
            DisposableEffect(mapManager, points) {
                val pickup = MapMarkerFactory(context, mapManager, colors.primary.toArgb(), android.graphics.Color.WHITE, points.first(), 0).invoke(null)
                val destination = MapMarkerFactory(context, mapManager, colors.primary.toArgb(), android.graphics.Color.WHITE, points.last(), 2).invoke(null)
                onDispose {
                    (pickup as androidx.compose.runtime.DisposableEffectResult).dispose()
                    (destination as androidx.compose.runtime.DisposableEffectResult).dispose()
                }
            }
        }
        // Read by delegate in this scope, so each new value redraws the text below.
        val elapsed by waited
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            SettingsText(strings["taxi.looking.driver.title"], fontWeight = FontWeight.Bold)
            SettingsText(elapsed)
            AppButton(strings["taxi.ride.cancel"], onClick = { onCancel() }, modifier = Modifier.fillMaxWidth())
        }
    }

}
