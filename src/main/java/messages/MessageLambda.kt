package messages

import L0.call
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The box content of the promo's message (kind 2, the one the app makes): the message's text. */
class MessageLambda(
    private val text: String,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).call { Text(text) }
        return Unit
    }
}
