package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Composables of the sign-in screens. */
object ClickModifiers {
    /** Entry point whose content is not part of this code; it draws nothing. */
    @JvmStatic
    @Composable
    fun ClickableContent() {
    }

    /** Preview entry point whose content is not part of this code; it draws nothing. */
    @JvmStatic
    @Composable
    fun ClickableContentPreview() {
    }

    /** The band behind the sign-in screens' header, in the theme's accent. */
    @Composable
    fun HeaderBackground() {
        Box(Modifier.fillMaxWidth().height(160.dp).background(theme.ThemeLocals.LocalAppColors.current.accent))
    }

    /** The app's logo on the header. */
    @Composable
    fun HeaderLogo() {
        Box(Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) {
            profileLogo()
        }
    }

    /** The screen's title. */
    @Composable
    fun LoginTitle(title: String) {
        SettingsText(title, fontSize = 28.sp, fontWeight = FontWeight.Bold)
    }

    /** The picked country's flag (a drawable; none for 0), which opens the country picker. */
    @Composable
    fun CountryFlag(flagResId: Int, onClick: () -> Unit) {
        Box(Modifier.size(32.dp).clickable(role = Role.Button, onClick = onClick), contentAlignment = Alignment.Center) {
            if (flagResId != 0) Image(painterResource(flagResId), contentDescription = null)
        }
    }

    /** The dial code of the number, which opens the country picker too. */
    @Composable
    fun DialCode(text: String, onClick: () -> Unit) {
        SettingsText(text, Modifier.clickable(role = Role.Button, onClick = onClick).padding(8.dp), fontSize = 18.sp)
    }

    /** The phone number's field, which shows placeholder as its label. */
    @Composable
    fun PhoneNumberInput(value: String, placeholder: String, onValueChange: (String) -> Unit) {
        SettingsTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { SettingsText(placeholder) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
    }

    /** The form's continue button: progress while loading; no click while not enabled. */
    @Composable
    fun ContinueButton(onClick: () -> Unit, text: String, isLoading: Boolean, isEnabled: Boolean) {
        Box(Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
            if (isLoading) {
                CircularProgressIndicator(Modifier.size(32.dp))
            } else {
                AppButton(text = text, onClick = onClick, modifier = Modifier.fillMaxWidth(), enabled = isEnabled)
            }
        }
    }

    /** A prompt and its link: "No account yet? Sign up". */
    @Composable
    fun RegisterPrompt(prefixText: String, linkText: String, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(bottom = 24.dp), verticalAlignment = Alignment.CenterVertically) {
            SettingsText(prefixText)
            AppButton(text = linkText, onClick = onClick)
        }
    }

    /** [RegisterPrompt] as its restart lambda (DialogActionHost's kind 3) calls it from Java, with the caller's composer. */
    @JvmStatic
    fun clickable(changed: Int, composer: Composer, onClick: () -> Any?, prefixText: String, linkText: String) {
        val body: @Composable () -> Unit = { RegisterPrompt(prefixText, linkText) { onClick() } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
