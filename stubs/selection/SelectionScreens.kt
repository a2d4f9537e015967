// Stand-ins for a selection asked of a launcher and a selection screen's state (its selected index), as the merged actions name them (not identified).
package selection

/** A selection asked of a launcher (not identified). */
class SelectionRequest

/** A selection screen and its state: the index selected. */
class SelectionScreen(@JvmField val state: SelectionScreenState = SelectionScreenState())

class SelectionScreenState {
  @JvmField var selectedIndex = -1
}
