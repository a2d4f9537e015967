package tormevan.app.ui.screens.belmetra

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the location-permission info screen: the label it shows. */
@JsonClass(generateAdapter = true)
data class BelmeTraArgs(
    @JvmField val label: String,
)

class BelmeTraArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<BelmeTraArgs>(moshi, BelmeTraArgs::class)
