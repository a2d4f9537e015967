// Stand-in for AndroidX Paging Compose's LazyPagingItems as the shrunk code reads it: a = the context its page events are handled on, l_2 = its refresh trigger (d: asks for a refresh); Paging is not served.
package f4

import kotlin.coroutines.CoroutineContext

class b_2(@JvmField val a: CoroutineContext) {
    @JvmField
    val l_2 = Trigger()

    /** Counts the refreshes asked for. */
    class Trigger {
        val requests = kotlinx.coroutines.flow.MutableStateFlow(0)

        fun d(value: Any?) {
            requests.value = requests.value + 1
        }
    }
}
