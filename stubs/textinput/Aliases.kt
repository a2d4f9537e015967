// Kept name for Compose UI's TextFieldValue as the where-to-go stops' merged input action takes it.
package textinput

typealias ValueSet = androidx.compose.ui.text.input.TextFieldValue
