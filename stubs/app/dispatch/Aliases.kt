// Kept names that the merged handler (app.dispatch.MultiTypeHandler) calls: Job's invokeOnCompletion (onCompletion), and the set of a device's quirks that CameraX looks them up in (QuirkSet).
package app.dispatch

/** invokeOnCompletion */
fun kotlinx.coroutines.Job.onCompletion(handler: (Throwable?) -> Unit): kotlinx.coroutines.DisposableHandle = invokeOnCompletion(handler)

/** A device's quirks, looked up by their class. */
class QuirkSet(private val quirks: List<Any>) {
  fun get(type: Class<*>): Any? = quirks.firstOrNull { type.isInstance(it) }
}
