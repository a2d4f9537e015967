// Kept names for kotlin's CoroutineContext.Element (i_2) and Continuation (f_2) as the shrunk code names them.
package Yf

typealias i_2 = kotlin.coroutines.CoroutineContext.Element

typealias f_2 = kotlin.coroutines.Continuation<Any?>
