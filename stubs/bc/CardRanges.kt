// Stand-ins for Stripe's card account ranges (not served): a source of them (g_2), and the repository over the local, remote and static sources and the shared loading state (p_2).
package bc

interface g_2

class p_2(
    @JvmField val local: Any?,
    @JvmField val remote: g_2,
    @JvmField val static: Any?,
    @JvmField val loading: Any?,
)
