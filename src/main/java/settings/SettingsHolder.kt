package settings

import options.OptionSet

/** The payment components' settings: their [options]. */
class SettingsHolder(@JvmField val options: OptionSet)
