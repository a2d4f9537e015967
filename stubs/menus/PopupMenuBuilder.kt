// Stand-in for the payment sheet's editor of saved payment methods (not rebuilt), made with the saved state and the saved selection.
package menus

import androidx.lifecycle.SavedStateHandle
import flow.StateFlowHolder

class PopupMenuBuilder(savedState: SavedStateHandle, selection: StateFlowHolder<*>)
