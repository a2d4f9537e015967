// Kept names for the save and restore halves of Compose runtime-saveable's saver of a MutableState (mutableStateSaver), around the saver of its value.
package viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import saveable.StateSaver

class StateSaveFunction(private val saver: StateSaver, @Suppress("UNUSED_PARAMETER") kind: Int) : (SaverScope, Any?) -> Any? {
  override fun invoke(scope: SaverScope, state: Any?): Any? =
    mutableStateOf(with(saver) { scope.save((state as MutableState<*>).value) })
}

class StateRestoreFunction(private val saver: StateSaver, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
  override fun invoke(saved: Any?): Any? =
    mutableStateOf((saved as MutableState<*>).value?.let { saver.restore(it) })
}
