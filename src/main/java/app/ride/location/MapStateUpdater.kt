/*
 * Recomputes map-related UI state on every flow emission, using the branch fixed at construction
 * by label; the emitted value itself is never read. Label 0 sets the zone notice and zoom hint
 * flags and bumps a counter. Label 1 reports the camera target, then shows or clears zone badges
 * depending on how much of the map is visible. Label 2 passes the ride, rider location and
 * vehicles to fitTaxiRoute. The five-argument constructor always gives label 2, and the untyped
 * fields are cast per branch, so the arguments must match what that branch expects.
 */
package app.ride.location

import android.content.Context
import android.location.Location
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.badges.ZoneBadgeOverlay
import app.common.fitTaxiRoute
import app.common.visibleRadiusMeters
import app.taxi.TaxiViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import tormevan.core.data.map.ZoneBadge
import tormevan.rider.data.taxi.TaxiOperationalZone
import tormevan.rider.data.taxi.TaxiRide

// label 0: zone notice and zoom hint, 1: zone badges for the visible area, 2: taxi route framing
@Suppress("UNCHECKED_CAST")
internal class MapStateUpdater : FlowCollector<Any?> {
    private val label: Int
    /**
     * RideViewModel for label 0, a (LatLng) -> Any? callback for label 1, TaxiViewModel for label
     * 2.
     */
    private val owner: Any
    /**
     * GoogleMap for labels 0 and 1, Context for label 2.
     */
    private val mapOrContext: Any
    /**
     * Notice flag state for label 0, ZoneBadgeOverlay for label 1, ride state for label 2.
     */
    private val primary: Any
    /**
     * Zoom hint state for label 0, Context for label 1, GoogleMap state for label 2.
     */
    private val secondary: Any
    /**
     * Update counter for label 0, zone StateFlow for label 1, vehicle list state for label 2.
     */
    private val tertiary: Any

    constructor(
        viewModel: TaxiViewModel,
        context: Context,
        mapState: MutableState<*>,
        rideState: MutableState<*>,
        listState: MutableState<*>
    ) {
        label = 2
        owner = viewModel
        mapOrContext = context
        secondary = mapState
        primary = rideState
        tertiary = listState
    }

    constructor(owner: Any, map: GoogleMap, primary: Any, secondary: Any, tertiary: Any, label: Int) {
        this.label = label
        this.owner = owner
        mapOrContext = map
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                val viewModel = owner as RideViewModel
                val mm = mapOrContext as GoogleMap
                // The notice needs all three: notices allowed, at least one loaded zone carrying a
                // badge, and a visible radius over 10,000 m. A null zone list counts as no badge.
                val showNotice = if (viewModel.isZoneNoticeAllowed(false)) {
                    val zoneWithBadge = viewModel.zones.value?.firstOrNull { it.zone.badge != null }
                    zoneWithBadge != null && visibleRadiusMeters(mm) > 10000f
                } else {
                    false
                }
                val isNoticeVisible = primary as MutableState<Boolean>
                // The notice is written first because the hint below reads it back. The hint stays
                // off while the notice shows; otherwise zoom 13.6 shows it and 13.7 hides it.
                isNoticeVisible.value = showNotice
                (secondary as MutableState<Boolean>).value =
                    if (isNoticeVisible.value == true) false else mm.cameraPosition.zoom <= 13.6f
                val updateCount = tertiary as MutableIntState
                // The counter rises on every emission, whether or not either flag changed.
                updateCount.intValue = updateCount.intValue + 1
            }
            1 -> {
                val mm = mapOrContext as GoogleMap
                val camPos = mm.cameraPosition.target
                (owner as (LatLng) -> Any?).invoke(camPos)

                val vb: LatLngBounds = mm.projection.visibleRegion.latLngBounds
                val w = Location("center").apply {
                    latitude = vb.center.latitude
                    longitude = vb.center.longitude
                }
                val c = Location("center").apply {
                    latitude = vb.northeast.latitude
                    longitude = w.longitude
                }
                // This is the distance from the visible center straight up to the top edge, which
                // is half the north–south span. For example, a view spanning 0.2° of latitude
                // gives about 11.1 km, enough to show badges.
                val dist = w.distanceTo(c)

                val badgeCol = primary as ZoneBadgeOverlay
                if (dist >= 10_000f) {
                    // Badges are added only when the overlay holds none, so repeated idle events
                    // at a wide zoom don't add them again. Zooming in below 10 km clears them, so
                    // they are rebuilt the next time.
                    if (badgeCol.shownBadges.isEmpty()) {
                        // Zones without a badge are dropped; each remaining zone becomes a
                        // ZoneBadge made from its id, text and color.
                        val list = (tertiary as StateFlow<List<TaxiOperationalZone>>).value
                            .mapNotNull { zone ->
                                zone.badge?.let { pr ->
                                    ZoneBadge(zone.id, pr.text, pr.color)
                                }
                            }
                        badgeCol.show(mm, secondary as Context, list)
                    }
                } else {
                    badgeCol.clear()
                }
            }
            else -> {
                val mm = (secondary as State<GoogleMap?>).value
                // Nothing happens until the map exists; a null vehicle list is passed on as an
                // empty one.
                if (mm != null) {
                    val ride = (primary as MutableState<TaxiRide?>).value
                    val loc = (owner as TaxiViewModel).locationRepository.currentLocation.value
                    val vehicles = (tertiary as State<List<Any?>?>).value
                    fitTaxiRoute(mm, ride, loc, vehicles ?: emptyList(), mapOrContext as Context)
                }
            }
        }
    }
}
