// Stand-in for Stripe's remote card account range source (not served): the repository, request options, loading state, analytics executor and factory it asks with.
package E8

class d_2(
    @JvmField val repository: Any?,
    @JvmField val options: Any?,
    @JvmField val loading: Any?,
    @JvmField val executor: Any?,
    @JvmField val analytics: Any?,
) : bc.g_2
