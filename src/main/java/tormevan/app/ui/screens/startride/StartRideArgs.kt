package tormevan.app.ui.screens.startride

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the start-ride screen: the flow, the vehicle, where it was opened from,
 * the selected add-ons and the pricing plan.
 */
@JsonClass(generateAdapter = true)
data class StartRideArgs(
    @JvmField val flow: String,
    @JvmField val vehicleId: Int,
    @JvmField val vehicleTypeId: Int?,
    @JvmField val vehicleCode: String?,
    @JvmField val source: String?,
    @JvmField val addonIds: List<Int>,
    @JvmField val pricingPlanId: Int?,
)

class StartRideArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<StartRideArgs>(moshi, StartRideArgs::class)
