// Kept name for Compose UI's PointerInputChange as the shrunk code names it.
package n1

typealias o_2 = androidx.compose.ui.input.pointer.PointerInputChange
