// Keeps the name that the sharing map's Java code gives androidx.activity's IntentSenderRequest.
package request

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest

class SenderRequest(intentSender: IntentSender, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int) :
  IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues)
