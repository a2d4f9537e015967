// Kept names for the Google Maps SDK's classes (stand-ins) in package parcel, as the taxi class marker names them.
package parcel

typealias MarkerOptions = com.google.android.gms.maps.model.MarkerOptions
