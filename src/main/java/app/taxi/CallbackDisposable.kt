/*
 * Supplies the cleanup half of a Compose DisposableEffect, releasing the map shape or marker the
 * effect put on the map when it leaves composition.
 */
package app.taxi

import android.os.RemoteException
import androidx.compose.runtime.DisposableEffectResult
import app.binder.ServiceStub
import app.errors.RemoteApiException
import app.mapdelegate.ShapeDelegateProxy
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import kotlin.jvm.internal.Ref

/**
 * Cleans up a map object held in a ref. Kind 0 means a Polyline, and any other value means a
 * Marker.
 */
class CallbackDisposable(
    val kind: Int,
    val target: Ref.ObjectRef<*>,
) : DisposableEffectResult {
    override fun dispose() {
        when (
            kind
        ) {
            0 -> {
                val shape = target.element as Polyline?
                if (shape != null) {
                    // A null element means nothing was drawn, so dispose does nothing; a
                    // RemoteException from the delegate's transact call is rethrown as
                    // RemoteApiException.
                    try {
                        val delegate: ServiceStub = shape.delegate as ShapeDelegateProxy
                        delegate.transact(delegate.newParcel(), 1)
                    } catch (e: RemoteException) {
                        throw RemoteApiException(e, 0)
                    }
                }
            }

            else -> (target.element as Marker?)?.remove()
        }
    }
}
