// Stand-in for Stripe's analytics request executor (not served): the requests it was handed, none sent.
package mc

class q_2 {
    val requests = mutableListOf<Any?>()
}
