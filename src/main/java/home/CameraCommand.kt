package home

import android.location.Location
import com.google.android.gms.maps.model.LatLngBounds

/** What home's map camera is told to do (app.auth.FlowDispatcher, kind 7). */
sealed class CameraCommand

/** Centre the camera on [location]. */
class MoveCamera(val location: Location) : CameraCommand()

/** Fit the camera to [bounds]. */
class FitCamera(val bounds: LatLngBounds) : CameraCommand()
