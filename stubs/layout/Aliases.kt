// Kept names for Compose UI's measure scope and measurable as the app's merged lambdas name them.
package layout

typealias MeasureContext = androidx.compose.ui.layout.MeasureScope

typealias MeasurableNode = androidx.compose.ui.layout.Measurable
