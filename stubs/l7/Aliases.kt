// Kept name for the Maps SDK's GoogleMap (stand-in) as the shrunk code names it.
package l7

typealias f_2 = com.google.android.gms.maps.GoogleMap
