package app.handlers

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.support.ui.DragDropState
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker

/**
 * A callback on [target]: kind 1 moves the dragged row of a DragDropState by each drag's amount;
 * kind 3 sets a loaded icon on a map marker (none when it is gone).
 */
class TargetCallback(private val kind: Int, private val target: Any?) :
    (PointerInputChange, Offset) -> Unit, (Bitmap) -> Unit {

    override fun invoke(change: PointerInputChange, amount: Offset) {
        check(kind == 1) { "no case $kind" }
        change.consume()
        (target as DragDropState).onDrag(amount)
    }

    override fun invoke(icon: Bitmap) {
        check(kind == 3) { "no case $kind" }
        (target as Marker?)?.setIcon(BitmapDescriptorFactory.fromBitmap(icon))
    }
}
