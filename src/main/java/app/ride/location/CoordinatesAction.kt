/*
 * Opens a geo: view intent centred on the given coordinates, started from a navigation host's
 * context.
 */
package app.ride.location

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.context
import tormevan.core.data.map.Coordinates

/** Opens the rider's maps app on the way to [coordinates] ([kind] 0: a station). */
class CoordinatesAction(private val kind: Int, private val coordinates: Coordinates) : (NavHostController) -> Unit {
    override fun invoke(navController: NavHostController) {
        val position = "${coordinates.latitude},${coordinates.longitude}"
        // For latitude 52.5 and longitude 13.4 the URI is geo:52.5,13.4?q=52.5,13.4, which places
        // a query pin at the same point.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$position?q=$position"))
        navController.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
