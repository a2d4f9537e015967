// Kept name for Compose UI's TextStyle as the app's merged lambdas name it.
package text

typealias TextStyling = androidx.compose.ui.text.TextStyle
