// Kept name for the provider (kind 1) of a Firebase component registrar that Firebase's ComponentDiscovery finds by class name in a service's metadata; Firebase is not served.
package app.components

class RegistrarProvider(private val kind: Int, @JvmField val className: String) {
  /** A new instance of the registrar class, or null when the class is not there. */
  fun get(): Any? =
    try {
      Class.forName(className).getDeclaredConstructor().newInstance()
    } catch (e: ReflectiveOperationException) {
      null
    }
}
