package app.ui.dividers

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * A step that the payment opener runs in the screen's context: kind 7 opens [url] in the device's
 * browser, in a task of its own.
 */
class CompletionTask(private val url: String?, private val kind: Int) : (Context) -> Unit {
  override fun invoke(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }
}
