// Kept name for kotlin.coroutines.Continuation as the car list's compiled suspend lambdas name it.
package continuations

typealias ContinuationRef<T> = kotlin.coroutines.Continuation<T>
