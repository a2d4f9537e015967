// Stand-in for Compose foundation's TextFieldScrollerPosition (internal to foundation): the text field's scroll offset (a) and its largest offset (b), as states.
package A0

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class d1_2 {
    @JvmField val a: MutableFloatState = mutableFloatStateOf(0f)

    @JvmField val b: MutableFloatState = mutableFloatStateOf(0f)
}
