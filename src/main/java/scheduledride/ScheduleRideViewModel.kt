package scheduledride

import androidx.lifecycle.ViewModel
import app.navigation2.Navigator

/** The taxi ride scheduling sheet's view model: the least that the merged screen actions read (its navigator). */
class ScheduleRideViewModel(@JvmField val navigator: Navigator) : ViewModel()
