package app.reflect

import com.google.android.gms.maps.model.LatLng

/** An element that may carry annotations (the app's reflection types extend it). */
interface Annotated

/** A type's classifier: a class or a type parameter. */
interface Classifier

/** A map position as an annotated element (the merged TaskDispatcher's case 25). */
data class AnnotatedPosition(val position: LatLng) : Annotated

fun Annotated(position: LatLng): Annotated = AnnotatedPosition(position)
