// Stand-ins for CameraX's configuration (not served): an option (c_2) and its priority (G_2), the read-only and the mutable option bundles (c0_2, d0_2), a readable configuration (t_2) and a use case's (C0_2) with its defaults (h0_2, D0_2, H_2), and the lock holder (g_2).
package F

/** An option of a configuration, by its [id]. */
class c_2(@JvmField val id: String)

/** How strongly an option's value was set. */
enum class G_2 { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }

/** A configuration: options and their values. */
interface c0_2 {
  fun z(option: c_2): Boolean

  fun f(option: c_2): Any?

  fun J(option: c_2, defaultValue: Any?): Any?

  fun E(callback: B5.d_2)

  fun s(): Set<*>

  fun T(option: c_2, priority: G_2): Any?

  fun D(option: c_2): G_2

  fun H(option: c_2): Set<*>
}

/** A configuration whose options can be set; a missing option fails with IllegalArgumentException. */
open class d0_2 : c0_2 {
  private val values = LinkedHashMap<c_2, Any?>()

  override fun z(option: c_2): Boolean = option in values

  override fun f(option: c_2): Any? {
    require(option in values) { "Option does not exist: ${option.id}" }
    return values[option]
  }

  override fun J(option: c_2, defaultValue: Any?): Any? = if (option in values) values[option] else defaultValue

  override fun E(callback: B5.d_2) {
    values.keys.toList().forEach { callback.a(it) }
  }

  override fun s(): Set<*> = values.keys.toSet()

  override fun T(option: c_2, priority: G_2): Any? = f(option)

  override fun D(option: c_2): G_2 = G_2.OPTIONAL

  override fun H(option: c_2): Set<*> = if (option in values) setOf(G_2.OPTIONAL) else emptySet<G_2>()

  fun h(option: c_2, value: Any?) {
    values[option] = value
  }
}

/** A configuration read through another ([b]). */
interface t_2 : c0_2 {
  fun b(): c0_2
}

/** A use case's defaults. */
interface D0_2

/** A use case's capture type. */
class H_2(@JvmField val name: String)

/** A use case's configuration. */
interface C0_2 : t_2 {
  fun h(): D0_2

  fun l(): H_2
}

object h0_2 {
  /** The preview's capture type. */
  @JvmField
  val c = H_2("PREVIEW")

  /** An unchangeable copy of [config]. */
  @JvmStatic
  fun a(config: d0_2): d0_2 = d0_2().also { copy -> config.s().forEach { copy.h(it as c_2, config.f(it)) } }
}

/** What guards a shared state: its [lock]. */
class g_2(@JvmField val lock: Any)
