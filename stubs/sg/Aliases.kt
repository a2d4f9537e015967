// Kept names for kotlinx.coroutines as the shrunk Kotlin code calls it: B0_2 is Job, B_2 is CoroutineScope. r_2 is CompletableDeferred.
package sg

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias B0_2 = Job

typealias B_2 = CoroutineScope

/** CancellableContinuation and Job. */
typealias j_2 = kotlinx.coroutines.CancellableContinuation<Unit>

typealias j0_2 = Job

/** CompletableDeferred (r_2), completed with a value by Y. */
typealias r_2 = kotlinx.coroutines.CompletableDeferred<Any?>
