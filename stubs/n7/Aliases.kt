// Kept name for Google Maps' Marker as the shrunk Kotlin code names it.
package n7

typealias j_2 = com.google.android.gms.maps.model.Marker
