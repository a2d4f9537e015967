// Stand-in for a Stripe payment sheet state holder (not served) whose b holds whether something is shown.
package be

import kotlinx.coroutines.flow.MutableStateFlow

class d_2(@JvmField val b: MutableStateFlow<Any?>)
