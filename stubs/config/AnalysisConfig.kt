// Keeps the names that the barcode scanner's set-up gives CameraX's config: an option, the bundle of options, the image analysis's config and its check, and the resolution option.
package config

class ConfigOption(@JvmField val id: String)

class ConfigBundle private constructor(@JvmField val options: Map<Any, Any?>) {
    companion object {
        @JvmStatic
        fun from(options: Map<Any, Any?>): ConfigBundle = ConfigBundle(options.toMap())
    }
}

class AnalysisConfig(@JvmField val bundle: ConfigBundle) {
    companion object {
        @JvmField
        val LOCK = Any()
    }
}

object ConfigValidator {
    /** The config must say which resolution the frames come in. */
    @JvmStatic
    fun validate(config: AnalysisConfig) {
        require(OutputConfig.RESOLUTION_OPTION in config.bundle.options) { "The image analysis has no resolution." }
    }
}

object OutputConfig {
    @JvmField
    val RESOLUTION_OPTION = ConfigOption("camerax.core.imageOutput.resolutionSelector")
}
