package app.taxi

import android.os.RemoteException
import androidx.compose.runtime.DisposableEffectResult
import app.binder.ServiceStub
import app.errors.RemoteApiException
import app.mapdelegate.ShapeDelegateProxy
import app.maps.MapOverlay
import app.maps.MapShape
import kotlin.jvm.internal.Ref

/**
 * Cleans up a map object held in a ref. Kind 0 means a MapShape, and any other value means a
 * MapOverlay.
 */
class CallbackDisposable(
    val kind: Int,
    val target: Ref.ObjectRef<*>,
) : DisposableEffectResult {
    override fun dispose() {
        when (
            kind
        ) {
            // A null element needs no cleanup. Otherwise the shape's delegate is sent transaction
            // code 1.
            0 -> {
                val shape = target.element as MapShape?
                if (shape != null) {
                    try {
                        val delegate: ServiceStub = shape.delegate as ShapeDelegateProxy
                        delegate.transact(delegate.newParcel(), 1)
                    } catch (e: RemoteException) {
                        throw RemoteApiException(e, 0)
                    }
                }
            }

            else -> (target.element as MapOverlay?)?.remove()
        }
    }
}
