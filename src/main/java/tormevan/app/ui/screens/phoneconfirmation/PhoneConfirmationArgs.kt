package tormevan.app.ui.screens.phoneconfirmation

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import tormevan.app.ui.screens.ScreenArgsJsonAdapter

/**
 * The route argument of the phone confirmation screen: the number to confirm (dial code without
 * the plus, and the number); isRegistration, the check-user flag that the screen's code requests
 * send (true where the number must be a rider's, as in the log-in); flag, whether the confirmed
 * number logs the rider in on the screen (otherwise it goes back to the screen before); the token
 * of the code sent (initialValue) and when a new code may be asked for, as elapsedRealtime
 * (secondInitialValue).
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
