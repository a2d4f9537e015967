// Kept names for Compose UI's measure scope, measurable and layout coordinates as the app's merged lambdas name them.
package layout

typealias MeasureContext = androidx.compose.ui.layout.MeasureScope

typealias MeasurableNode = androidx.compose.ui.layout.Measurable

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
