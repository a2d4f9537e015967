package tormevan.app.ui.screens.rentalselectlocation

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the rental location picker: whether it picks the return location. */
@JsonClass(generateAdapter = true)
data class RentSelectLocationArgs(
    @JvmField val isReturn: Boolean,
)

class RentSelectLocationArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<RentSelectLocationArgs>(moshi, RentSelectLocationArgs::class)
