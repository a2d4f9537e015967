package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The SMS retriever's receiver of the phone confirmation screen, registered while the screen is
 * shown. When the retriever stops listening without a message (its time ran out), [events] gives
 * 0: the milliseconds left before the rider may ask for a new code.
 */
open class SmsBroadcastReceiver : BroadcastReceiver() {
  private val timeouts = MutableSharedFlow<Long>(extraBufferCapacity = 1)

  /** The time left, in milliseconds, before a new code may be asked for, each time it changes. */
  val events: SharedFlow<Long> = timeouts.asSharedFlow()

  override fun onReceive(context: Context, intent: Intent) {
    if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
    @Suppress("DEPRECATION")
    val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
    if (status.statusCode == Status.TIMEOUT) timeouts.tryEmit(0L)
  }
}
