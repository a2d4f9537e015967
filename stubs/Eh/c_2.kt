// Stand-in for a shrunk function reference class (kotlin.jvm.internal.FunctionReferenceImpl) as the merged lambdas build it: calling it calls the method [name] of [receiver], with its defaults (nulls) for what it takes.
package Eh

class c_2(
  @JvmField val arity: Int,
  @JvmField val receiver: Any?,
  @JvmField val owner: Class<*>,
  @JvmField val name: String,
  @JvmField val signature: String,
  @JvmField val flags: Int,
  @JvmField val kind: Int,
) : () -> Unit {
  override fun invoke() {
    val target = receiver ?: return
    val method = target.javaClass.methods.firstOrNull { it.name == name } ?: return
    method.invoke(target, *arrayOfNulls<Any?>(method.parameterCount))
  }
}
