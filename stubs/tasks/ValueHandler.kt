// Kept name for a collected value's handler (a compiled suspend function of the value) as the app's merged lambdas name it.
package tasks

typealias ValueHandler = kotlin.jvm.functions.Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>
