// Kept name for kotlin.coroutines' Continuation as the shrunk code types a compiled suspend function's last parameter.
package K4

typealias l = kotlin.coroutines.Continuation<Any?>
