package app.forms

import app.text.TextFieldConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the card's security code field reads: the card's brand. */
class FormSettings(val appearance: StateFlow<String>)

/** The card's security code as the rider types it, up to the field's length. */
class FormController(val config: TextFieldConfig, val settings: FormSettings) {
    val value = MutableStateFlow("")

    fun onValueChange(typed: String) {
        value.value = typed.filter(Char::isDigit).take(config.maxLength)
    }
}
