// Kept name for Compose Material's TabPosition (a tab's place in its row) as the app's merged lambdas name it (its size and offset are in app.dispatch2's kept names).
package app.compose.lambdas

typealias IndicatorMetrics = androidx.compose.material.TabPosition
