package app.issues

import androidx.lifecycle.ViewModel
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A report of a vehicle's issue with [slots] photo slots (null for an empty one); a photo taken on
 * the photo screen takes the first empty slot (app.rent.ActionHandler, kind 3).
 */
abstract class IssueReportViewModel(slots: Int) : ViewModel() {
    /** The photo slots. */
    @JvmField
    val mutablePhotos: vg.Q0_2<List<File?>> = vg.Q0_2(MutableStateFlow(List(slots) { null }))

    /** The photo slots, read-only. */
    @JvmField
    val photos: vg.x0_2<List<File?>> = vg.x0_2(mutablePhotos)
}
