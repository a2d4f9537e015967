package preferences

import store.PreferenceStore

/** The preferences that [store] keeps on the device. */
class PreferencesRepository(@JvmField val store: PreferenceStore)
