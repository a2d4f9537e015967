package localization

/** The app's texts as the device keeps them. */
data class LocalizationState(@JvmField val items: List<Localization>)
