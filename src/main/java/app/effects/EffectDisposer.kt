package app.effects

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree
import app.disposables.ResultLauncherHolder
import app.prompts.PermissionPrompt

/**
 * Undoes an effect when it leaves: [kind] 1 unregisters the receiver [second] from the context
 * [first], 2 takes the autofill node [second] out of the tree [first], 3 takes the permission
 * prompt [first] out of the state [second] when it still shows there.
 */
class EffectDisposer(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    constructor(prompt: PermissionPrompt, state: MutableState<Any?>) : this(3, prompt, state)

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            1 -> (first as Context).unregisterReceiver(second as BroadcastReceiver)
            2 -> (first as AutofillTree).children.remove((second as AutofillNode).id)
            else -> {
                val state = second as MutableState<Any?>
                if (state.value === first) state.value = null
            }
        }
    }
}

/** Drops the holder's launcher when the screen leaves ([kind] 4). */
class EffectCleanup(private val kind: Int, private val holder: ResultLauncherHolder) : DisposableEffectResult {
    override fun dispose() {
        check(kind == 4) { "No cleanup $kind" }
        holder.launcher = null
    }
}
