package tormevan.app.ui.screens.addoninfo

import app.rental.Addon
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the add-on info screen: the add-on, whether it is selected, the vehicle
 * model it belongs to and whether it can still be changed.
 */
@JsonClass(generateAdapter = true)
data class AddonInfoArgs(
    @JvmField val vehicleAddonItem: Addon,
    @JvmField val selected: Boolean,
    @JvmField val vehicleId: Int,
    @JvmField val canChange: Boolean,
) {
    /** The arguments for a vehicle's add-on ([addon]), as the rental's booking card opens it. */
    constructor(addon: tormevan.rider.data.vehicle.Addon, selected: Boolean, vehicleId: Int, canChange: Boolean) :
        this(Addon(addon.id, addon.title, addon.price.orEmpty(), selected), selected, vehicleId, canChange)
}

class AddonInfoArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<AddonInfoArgs>(moshi, AddonInfoArgs::class)
