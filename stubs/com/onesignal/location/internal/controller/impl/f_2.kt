// Stand-in for OneSignal's location listener as the shrunk code names it (told a location); OneSignal is not served.
package com.onesignal.location.internal.controller.impl

import android.location.Location

fun interface f_2 {
  fun onLocationChanged(location: Location)
}
