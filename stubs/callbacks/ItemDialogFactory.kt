// Stand-ins for Stripe's delete payment method dialog factory (ItemDialogFactory: the dialog that asks before a saved method is removed) and CameraX's surface result listener (SurfaceResultConsumer kind 4: the texture view's completer is done once the camera has let go of the surface); Stripe and CameraX are not served.
package callbacks

import android.app.AlertDialog
import android.content.Context
import documents.DocumentItem
import futures.FutureCompleter
import java.util.function.Consumer

class ItemDialogFactory(private val context: Context, private val onDelete: (DocumentItem) -> Unit) {
  fun create(item: DocumentItem): AlertDialog =
    AlertDialog.Builder(context)
      .setTitle("Delete payment method?")
      .setMessage(item.label)
      .setPositiveButton("Remove") { _, _ -> onDelete(item) }
      .setNegativeButton("Cancel", null)
      .create()
}

class SurfaceResultConsumer(private val kind: Int, private val completer: FutureCompleter) : Consumer<Any?> {
  override fun accept(result: Any?) {
    completer.set(null)
  }
}
