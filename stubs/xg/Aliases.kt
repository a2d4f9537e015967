// Kept names for kotlinx.coroutines' internals as the shrunk code names them: e_2 = ContextScope (a CoroutineScope), r_2 = ScopeCoroutine (a stand-in: it is internal to kotlinx).
package xg

typealias e_2 = kotlinx.coroutines.CoroutineScope

abstract class r_2
