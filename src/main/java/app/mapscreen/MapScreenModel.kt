package app.mapscreen

import com.google.android.gms.maps.model.LatLng

/** What a map screen shows: where its camera looks ([center], null: where it is) and how near ([zoom]), and the space its sheet takes at the bottom in px ([bottomPadding]). */
data class MapScreenModel(
    @JvmField val center: LatLng?,
    @JvmField val zoom: Float,
    @JvmField val bottomPadding: Int,
)
