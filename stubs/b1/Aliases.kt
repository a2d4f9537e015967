// Kept name for Compose UI's FocusManager as the shrunk code names it.
package b1

typealias e_2 = androidx.compose.ui.focus.FocusManager
