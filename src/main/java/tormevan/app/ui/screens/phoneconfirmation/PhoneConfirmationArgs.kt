package tormevan.app.ui.screens.phoneconfirmation

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the phone confirmation screen: the number to confirm, whether it is a
 * registration, whether the token is checked on the screen, and the first values of its code
 * fields.
 */
@JsonClass(generateAdapter = true)
data class PhoneConfirmationArgs(
    @JvmField val phoneCountryCode: String,
    @JvmField val phoneNumber: String,
    @JvmField val isRegistration: Boolean,
    @JvmField val flag: Boolean,
    @JvmField val initialValue: String = "",
    @JvmField val secondInitialValue: Long = 0L,
)

class PhoneConfirmationArgsJsonAdapter(moshi: Moshi) :
    ScreenArgsJsonAdapter<PhoneConfirmationArgs>(moshi, PhoneConfirmationArgs::class)
