package callbacks

import app.taxi.classes.OpenAddCommentDestination
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess

/** A click of the request sheet's comment row ([kind] 11): asks for the comment sheet with the comment so far and the route's limit. */
class CallbackAction(
    private val onAction: kotlin.jvm.functions.Function1<Any?, Any?>,
    private val comment: String,
    private val response: TaxiClassesResponseSuccess,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        check(kind == 11) { "No callback $kind" }
        onAction.invoke(OpenAddCommentDestination(comment, response.commentLimit ?: 0))
    }
}
