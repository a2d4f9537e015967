// Kept name for the Google Maps SDK's GoogleMap (stand-in), as the taxi class marker names it.
package mapview

typealias MarkerMap = com.google.android.gms.maps.GoogleMap
