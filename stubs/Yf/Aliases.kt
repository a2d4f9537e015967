// Kept name for kotlin's CoroutineContext.Element as the shrunk code names it.
package Yf

typealias i_2 = kotlin.coroutines.CoroutineContext.Element
