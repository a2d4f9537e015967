// Stands in for Stripe's result of a payment authentication flow (what the 3-D Secure web view hands back, address.CallbackDispatcher 21); Stripe is not served.
package flowresult

import android.os.Bundle

/** What an authentication ended with: [outcome] (0 unknown, 1 succeeded, 2 failed, 3 canceled) and its [error]. */
data class FlowResultPayload(
    val clientSecret: String? = null,
    val outcome: Int = 0,
    val error: Exception? = null,
    val canCancelSource: Boolean = false,
    val sourceId: String? = null,
    val source: String? = null,
    val accountId: String? = null,
) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("client_secret", clientSecret)
        putInt("flow_outcome", outcome)
        putSerializable("exception", error)
        putBoolean("can_cancel_source", canCancelSource)
        putString("source_id", sourceId)
        putString("source", source)
        putString("stripe_account_id", accountId)
    }

    companion object {
        /** copy() with the values that [mask]'s set bits name kept from [result]. */
        @JvmStatic
        fun copyWith(result: FlowResultPayload, outcome: Int, error: Exception?, canCancelSource: Boolean, mask: Int): FlowResultPayload =
            result.copy(
                outcome = if (mask and 2 != 0) result.outcome else outcome,
                error = if (mask and 4 != 0) result.error else error,
                canCancelSource = if (mask and 8 != 0) result.canCancelSource else canCancelSource,
            )
    }
}
