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
) {
    /**
     * The arguments as the graph's Java code builds them: the first eight values, of which those
     * whose bit is set in [mask] (bit 0 the package, 1 the vehicle, 2 and 3 the locations, 4 and 5
     * the dates, 6 the packages flag, 7 the model) take their defaults; [marker] is unused.
     */
    constructor(
        selectedPackageId: Int?,
        vehicleId: Int?,
        pickupLocationId: Int?,
        returnLocationId: Int?,
        startDate: Long?,
        endDate: Long?,
        hasPricingPackages: Boolean,
        vehicleType: Int?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        if (mask and 1 == 0) selectedPackageId else null,
        if (mask and 2 == 0) vehicleId else null,
        if (mask and 4 == 0) pickupLocationId else null,
        if (mask and 8 == 0) returnLocationId else null,
        if (mask and 16 == 0) startDate else null,
        if (mask and 32 == 0) endDate else null,
        if (mask and 64 == 0) hasPricingPackages else false,
        if (mask and 128 == 0) vehicleType else null,
    )

    /**
     * The prices of a rental of the model [vehicleType] from zone [pickupLocationId] to zone
     * [returnLocationId], from [startDate] to [endDate] (ISO-8601 local date-times of the phone's
     * zone), as the rental's booking card opens them.
     */
    constructor(
        vehicleType: Int,
        pickupLocationId: Int?,
        returnLocationId: Int?,
        startDate: String,
        endDate: String,
        prefilledRental: Boolean,
        secondaryDriverType: String?,
    ) : this(
        pickupLocationId = pickupLocationId,
        returnLocationId = returnLocationId,
        startDate = java.time.LocalDateTime.parse(startDate).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
        endDate = java.time.LocalDateTime.parse(endDate).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
        vehicleType = vehicleType,
        prefilledRental = prefilledRental,
        secondaryDriverType = secondaryDriverType,
    )
}

class VehiclePricingArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<VehiclePricingArgs>(moshi, VehiclePricingArgs::class)
