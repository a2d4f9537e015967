// Stand-in for a shrunk merged class: the receiver of a confirmed payment's answer (the confirm job delivers the answer's text, or its failure), and Stripe's holder over the card metadata's shared state (constructed with it); Stripe is not served.
package F4

import okhttp3.ResponseBody

class e_2(@JvmField val shared: Any? = null) {
    /** The text of the last answer delivered, if any. */
    @JvmField
    var answer: String? = null

    @JvmField
    var failed = false

    fun deliver(body: ResponseBody) {
        answer = body.use { it.string() }
        failed = false
    }

    fun fail() {
        failed = true
    }
}
