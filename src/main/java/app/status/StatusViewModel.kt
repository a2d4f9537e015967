package app.status

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen that shows whether its work is in progress; the work's end sets [inProgress] to false. */
class StatusViewModel : ViewModel() {
    @JvmField
    val inProgress: vg.Q0_2<Boolean> = vg.Q0_2(MutableStateFlow(true))
}
