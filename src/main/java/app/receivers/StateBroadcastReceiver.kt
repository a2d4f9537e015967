package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import java.time.LocalDateTime

/** Puts what a broadcast tells into [state]: [kind] 2, the clock's change, the time now. */
class StateBroadcastReceiver(private val kind: Int, private val state: MutableState<Any?>) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        check(kind == 2) { "No receiver $kind" }
        state.value = LocalDateTime.now()
    }
}
