/*
 * Lays out the phone confirmation screen as a stateless composable: a header with a back action
 * above a scrolling, horizontally centred column. The column shows the confirmation message, the
 * code input boxes, an optional resend countdown and the continue button. The caller supplies the
 * digits, errors, countdown and button flags as parameters, and each user action goes back out
 * through a callback.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import confirmation.ConfirmationButton
import confirmation.ConfirmationInfo
import confirmation.ResendTimer
import confirmation.SmsCodeInput
import core.rememberMappedString
import localization.UIComponents
import text.formatText
import app.support.ui.ProfileHeader

@Composable
internal fun PhoneConfirmationContent(
    components: UIComponents,
    onBackClick: () -> Unit,
    phoneCountryCode: String,
    phoneNumber: String,
    codeDigits: List<String?>,
    onCodeChanged: (Int, String) -> Unit,
    codeErrors: List<String?>,
    focusedIndex: Int,
    enabled: Boolean,
    onResendClick: () -> Unit,
    continueEnabled: Boolean,
    onContinueClick: () -> Unit,
    continueLoading: Boolean,
) {
    Column {
        ProfileHeader(
            rememberMappedString(components, "confirmation.title"),
            onBackClick,
        )

        // The column fills the screen and scrolls, and it is padded for the navigation bar and the
        // keyboard, with 24 dp on each side.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(start = 24.dp, end = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Together with the second weighted spacer, this shares out leftover height so the
            // message and code boxes sit apart from the button.
            Spacer(Modifier.weight(1f))

            val confirmationInfo = rememberMappedString(components, "confirmation.info.title")
            val message = remember(confirmationInfo, phoneCountryCode, phoneNumber) {
                // The leading "+" is dropped before the code fills the template, so "+7" becomes
                // "7"; the text is rebuilt only when the template, code or number changes.
                formatText(confirmationInfo, phoneCountryCode.removePrefix("+"), phoneNumber)
            }
            ConfirmationInfo(message)

            // The digits and per-box errors are only displayed here, and each edit is reported as
            // its box position and the typed text.
            SmsCodeInput(codeDigits, onCodeChanged, codeErrors)

            // The resend countdown is only shown once it has a value.
            if (focusedIndex >= 0) {
                ResendTimer(components, focusedIndex, enabled, onResendClick)
            }

            Spacer(Modifier.weight(1f))

            val buttonName = rememberMappedString(components, "confirmation.button")
            // The button's click, enabled flag and loading flag all come straight from the
            // parameters.
            ConfirmationButton(onContinueClick, buttonName, continueEnabled, continueLoading)
        }
    }
}
