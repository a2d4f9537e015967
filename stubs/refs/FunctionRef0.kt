// Kept name for Kotlin's function reference of no arguments (FunctionReferenceImpl) as the car list's composables build it: it calls the named no-argument method of its receiver.
package refs

import kotlin.jvm.internal.FunctionReferenceImpl

class FunctionRef0(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
  override fun invoke(): Any? {
    ownerClass.getMethod(name).invoke(boundReceiver)
    return Unit
  }

  private val ownerClass: Class<*> = owner
}
