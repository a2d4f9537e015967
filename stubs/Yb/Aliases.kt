// Kept name for Compose UI's SoftwareKeyboardController as the shrunk code names it.
package Yb

typealias u_2 = androidx.compose.ui.platform.SoftwareKeyboardController
