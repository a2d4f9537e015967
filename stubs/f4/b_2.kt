// Stand-in for AndroidX Paging Compose's LazyPagingItems as the shrunk code reads it: a = the context its page events are handled on; Paging is not served.
package f4

import kotlin.coroutines.CoroutineContext

class b_2(@JvmField val a: CoroutineContext)
