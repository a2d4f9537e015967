/*
 * Renders the phone-number login screen as a stateless composable: every shown value and every
 * user action comes in as a parameter, so the caller owns the state. A scrolling column stacks a
 * header, the country and phone entry row, and the continue and register actions. Texts are looked
 * up by key from the given string resources. Edits and clicks go straight back out through the
 * callbacks with no local handling.
 */
package login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ClickModifiers
import app.ui.systembars.rememberMappedString
import localization.StringResources

/**
 * The caller must feed onPhoneChange's new text back in as phoneNumber, since the input only ever
 * shows the value passed here.
 */
@Composable
fun LoginContent(
    strings: StringResources,
    onCountryClick: () -> Unit,
    countryFlag: Int,
    dialCode: String,
    phoneNumber: String,
    onPhoneChange: (String) -> Unit,
    isContinueEnabled: Boolean,
    isContinueButtonLoading: Boolean,
    onContinueClick: () -> Unit,
    onRegisterClick: () -> Unit,
) {
    // imePadding comes after verticalScroll, so the keyboard's height is added as padding inside
    // the scrolled content and the lower fields can be scrolled up above the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .verticalScroll(rememberScrollState())
            .imePadding(),
    ) {
        // Header
        Box {
            ClickModifiers.HeaderBackground()
            ClickModifiers.HeaderLogo()
        }

        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
        ) {
            ClickModifiers.LoginTitle(
                title = strings.rememberMappedString("log.in"),
            )

            Row(
                modifier = Modifier.padding(top = 12.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // Flag and dial code share onCountryClick, so tapping either one fires the same
                // country action.
                ClickModifiers.CountryFlag(
                    flagResId = countryFlag,
                    onClick = onCountryClick,
                )

                // dialCode is expected without a plus sign; for example "44" is shown as "+44".
                ClickModifiers.DialCode(
                    text = "+$dialCode",
                    onClick = onCountryClick,
                )

                val placeholderText = strings.rememberMappedString("phone.placeholder")

                ClickModifiers.PhoneNumberInput(
                    value = phoneNumber,
                    placeholder = placeholderText,
                    onValueChange = onPhoneChange,
                )
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        ) {
            val continueText =
                strings.rememberMappedString("continue.button.text")
            // isContinueEnabled and isContinueButtonLoading are forwarded unchanged; this
            // composable does not derive one from the other.
            ClickModifiers.ContinueButton(
                onClick = onContinueClick,
                text = continueText,
                isLoading = isContinueButtonLoading,
                isEnabled = isContinueEnabled,
            )

            val noAccount =
                strings.rememberMappedString("no.account")
            val register =
                strings.rememberMappedString("registration.title")
            // The prompt gets its prefix and link text as two separate strings, with
            // onRegisterClick as its only action.
            ClickModifiers
                .RegisterPrompt(
                    prefixText = noAccount,
                    linkText = register,
                    onClick = onRegisterClick,
                )
        }
    }
}
