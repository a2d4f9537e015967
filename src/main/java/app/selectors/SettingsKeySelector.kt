package app.selectors

import app.data.TaxiSettings

/** Picks the value of the settings that a change is looked for in; [kind] 5 is the installation's identifier. */
class SettingsKeySelector(private val kind: Int) : (TaxiSettings) -> Any? {
    override fun invoke(settings: TaxiSettings): Any? = when (kind) {
        5 -> settings.identifier
        else -> throw IllegalArgumentException("No settings key $kind")
    }
}
