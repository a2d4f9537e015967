// Stand-ins for CameraX's configuration (not served; its option is config.ConfigOption): a configuration (Config), its mutable and immutable bundles, a use case's configuration and its builder (ConfigBuilder), the use case options (UseCaseOptions).
package config

interface Config {
  /** The value of [option]; a missing option fails with IllegalArgumentException. */
  fun retrieve(option: ConfigOption): Any?
}

/** A configuration whose options can be set. */
class MutableConfig private constructor() : Config {
  private val values = LinkedHashMap<ConfigOption, Any?>()

  override fun retrieve(option: ConfigOption): Any? {
    require(option in values) { "Option does not exist: ${option.id}" }
    return values[option]
  }

  fun insert(option: ConfigOption, value: Any?) {
    values[option] = value
  }

  /** The options and their values. */
  fun entries(): Map<ConfigOption, Any?> = values.toMap()

  companion object {
    @JvmStatic
    fun create(): MutableConfig = MutableConfig()
  }
}

/** A configuration that no longer changes. */
class ImmutableConfig private constructor(private val values: Map<ConfigOption, Any?>) : Config {
  override fun retrieve(option: ConfigOption): Any? {
    require(option in values) { "Option does not exist: ${option.id}" }
    return values[option]
  }

  companion object {
    @JvmStatic
    fun from(config: MutableConfig): ImmutableConfig = ImmutableConfig(config.entries())
  }
}

/** A use case's configuration. */
interface UseCaseConfig

class UseCaseConfigImpl(@JvmField val config: ImmutableConfig) : UseCaseConfig

/** Builds a use case's configuration from its options. */
interface ConfigBuilder {
  fun getConfig(): Config

  fun createAdapter(): UseCaseConfig
}

object UseCaseOptions {
  @JvmField
  val kindOption = ConfigOption("camerax.core.useCase.captureType")
}
