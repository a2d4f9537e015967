package app.callbacks

import android.content.Context
import android.widget.Toast

/**
 * What a screen's request reports to the rider on [context]: kind 3 (the end of a ride) and kind 4
 * (the ride's photos sent) show the message they are given.
 */
class ContextLambda(private val context: Context, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        require(kind == 3 || kind == 4) { "No report of kind $kind" }
        if (message != null) Toast.makeText(context, message.toString(), Toast.LENGTH_LONG).show()
    }
}
