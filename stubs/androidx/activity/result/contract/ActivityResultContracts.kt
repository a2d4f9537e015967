// Stand-in for androidx.activity.result.contract's ActivityResultContract and ActivityResultContracts.StartActivityForResult and StartIntentSenderForResult: the intent an input starts and the output its result gives.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

abstract class ActivityResultContract<I, O> {
  abstract fun createIntent(context: Context, input: I): Intent

  abstract fun parseResult(resultCode: Int, intent: Intent?): O
}

class ActivityResultContracts private constructor() {
  /** Starts the given intent; its output is the result code and data as they come back. */
  class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
  }

  /** Starts an intent sender (a location settings' resolution); its output is the result code and data. */
  class StartIntentSenderForResult : ActivityResultContract<androidx.activity.result.IntentSenderRequest, ActivityResult>() {
    override fun createIntent(context: Context, input: androidx.activity.result.IntentSenderRequest): Intent =
      Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input.intentSender)

    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
  }
}
