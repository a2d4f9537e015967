// Kept name for Guava's FutureCallback as the merged handler implements it (see CompletionCallback).
package futures

typealias ResultCallback = CompletionCallback
