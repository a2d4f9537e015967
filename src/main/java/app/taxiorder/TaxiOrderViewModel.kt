package app.taxiorder

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/** The taxi order's view model: the comment for the driver. */
class TaxiOrderViewModel : ViewModel() {
    var comment by mutableStateOf("")
}
