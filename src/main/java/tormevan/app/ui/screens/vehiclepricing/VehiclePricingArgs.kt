package tormevan.app.ui.screens.vehiclepricing

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the vehicle pricing screen: the package and vehicle, the rental it prices
 * and the vehicle model.
 */
@JsonClass(generateAdapter = true)
data class VehiclePricingArgs(
    @JvmField val selectedPackageId: Int? = null,
    @JvmField val vehicleId: Int? = null,
    @JvmField val pickupLocationId: Int? = null,
    @JvmField val returnLocationId: Int? = null,
    @JvmField val startDate: Long? = null,
    @JvmField val endDate: Long? = null,
    @JvmField val hasPricingPackages: Boolean = false,
    @JvmField val vehicleType: Int? = null,
    @JvmField val prefilledRental: Boolean = false,
    @JvmField val secondaryDriverType: String? = null,
)

class VehiclePricingArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<VehiclePricingArgs>(moshi, VehiclePricingArgs::class)
