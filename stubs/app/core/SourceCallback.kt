// Kept name for the callback (kind 3) that the merged holder (kind 0) keeps beside a state source; nothing in the app calls it.
package app.core

import app.state.StateSource

class SourceCallback(@JvmField val source: StateSource, private val kind: Int)
