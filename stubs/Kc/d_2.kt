// Stand-in for Stripe's shared loading state of the card account range lookups (not served), by its kind: whether a lookup is running.
package Kc

import kotlinx.coroutines.flow.MutableStateFlow

class d_2(@JvmField val kind: Int) {
    val loading = MutableStateFlow(false)
}
