// Kept name for a state flow that kotlinx.coroutines' combine (and map over state flows) makes, as the payment sheet's Java code types it.
package combine

import flows.SettingsFlow

interface CombinedFlow<T> : SettingsFlow<T>
