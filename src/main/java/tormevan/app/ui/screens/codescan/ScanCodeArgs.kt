package tormevan.app.ui.screens.codescan

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/** The route argument of the code scanner: whether it goes on to the onboarding payment methods. */
@JsonClass(generateAdapter = true)
data class ScanCodeArgs(
    @JvmField val goToOnboardingMethods: Boolean = false,
)

class ScanCodeArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<ScanCodeArgs>(moshi, ScanCodeArgs::class)
