package app.ride.location

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.SettingsText

/**
 * The time of a ride: [seconds] it had run at [startTime] (elapsedRealtime milliseconds), counting
 * on once a second while it is shown.
 */
@Composable
fun RideTimer(seconds: Long, startTime: Long, modifier: Modifier = Modifier) {
    val display = remember { mutableStateOf<Any?>("") }
    DisposableEffect(seconds, startTime) {
        @Suppress("UNCHECKED_CAST")
        (CountdownTimerFactory(seconds, startTime, display) as (DisposableEffectScope) -> DisposableEffectResult).invoke(this)
    }
    SettingsText(display.value as String, modifier)
}
