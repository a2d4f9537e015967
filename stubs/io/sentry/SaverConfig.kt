// Kept name for Compose runtime-saveable's Saver as the bottom sheet's Java code builds it (SaverConfig(11, save, restore)): the merged saver io.sentry.W0_2 does the work.
package io.sentry

import saveable.StateSaver

class SaverConfig(private val saver: StateSaver) : StateSaver by saver {
  constructor(tag: Int, save: Any?, restore: Any?) : this(W0_2(tag, save, restore))
}
