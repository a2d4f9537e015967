// Kept names for Compose UI's VisualTransformation (G_2) and OffsetMapping (q_2) as the shrunk code names them.
package G1

typealias G_2 = androidx.compose.ui.text.input.VisualTransformation

typealias q_2 = androidx.compose.ui.text.input.OffsetMapping
