// Kept name for Compose UI's VisualTransformation as Stripe's field configurations name it (how a field shows its text).
package input

typealias TextFieldController = androidx.compose.ui.text.input.VisualTransformation
