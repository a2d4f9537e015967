/*
 * Gives an error only for non-blank text whose second and third flags are both false.
 */
package address

val ValidationMessage: (String, Boolean, Boolean) -> FieldError? = { value, enabled, error ->
    when {
        !value.isBlank() && !enabled && !error -> FieldError(R.string.please_enter_your_value, null)
        else -> null
    }
}
