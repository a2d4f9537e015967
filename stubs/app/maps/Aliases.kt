// Kept names for the Google Maps SDK's shapes (stand-ins) as the taxi map code names them.
package app.maps

typealias MapShape = com.google.android.gms.maps.model.Polyline

typealias MapOverlay = com.google.android.gms.maps.model.Marker
