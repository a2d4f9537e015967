// Stand-in for maps-ktx's GoogleMap flows (com.google.maps.android.ktx): the map's camera settling, as a flow.
package com.google.maps.android.ktx

import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Unit each time the camera comes to rest, while collected. */
fun GoogleMap.cameraIdleEvents(): Flow<Unit> = callbackFlow {
    val observer = Runnable { trySend(Unit) }
    addIdleObserver(observer)
    awaitClose { removeIdleObserver(observer) }
}
