// Stand-in for an unidentified library interface whose member (A) is a suspend function in its compiled form: it takes the continuation (a Continuation<Any?>).
package F7

import kotlin.coroutines.Continuation

interface a_2 {
  fun A(callback: Continuation<Any?>): Any?
}
