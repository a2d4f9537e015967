package app.ride.location

import android.app.PendingIntent

/** Location settings pending intent for centering on the user */
data class LocationSettingsPendingIntentCenterUser(val pendingIntent: PendingIntent) : CenterSource
