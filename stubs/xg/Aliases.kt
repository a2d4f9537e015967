// Kept name for a kotlinx.coroutines internal as the shrunk code names it: r_2 = ScopeCoroutine (a stand-in: it is internal to kotlinx).
package xg

abstract class r_2
