// Kept names that the merged handler (app.dispatch.MultiTypeHandler) calls: Job's invokeOnCompletion (onCompletion), and the set of a device's quirks that CameraX looks them up in (QuirkSet, TypeRegistry as Java code names it), with the check of one quirk in it (RegistryCheck).
package app.dispatch

/** invokeOnCompletion */
fun kotlinx.coroutines.Job.onCompletion(handler: (Throwable?) -> Unit): kotlinx.coroutines.DisposableHandle = invokeOnCompletion(handler)

/** A device's quirks, looked up by their class. */
class TypeRegistry(private val quirks: List<Any>) {
  fun get(type: Class<*>): Any? = quirks.firstOrNull { type.isInstance(it) }

  fun contains(type: Class<*>): Boolean = get(type) != null
}

typealias QuirkSet = TypeRegistry

/** Whether the device has the quirk that asks for a capture session to be closed before the next one opens. */
class RegistryCheck(quirks: TypeRegistry) {
  @JvmField
  val enabled: Boolean = quirks.contains(flags.ClosingFlag::class.java)
}
