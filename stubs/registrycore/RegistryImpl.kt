// Stand-in for CameraX's component registry (not served): its entries.
package registrycore

class RegistryImpl : registry.Registry {
  @JvmField
  val entries: MutableList<Any> = ArrayList()
}
