// Keeps the names under which the merged callbacks read the sheet's value (stubs' material.SheetValue) and a swipe to dismiss (Compose material's DismissValue).
package app.swipe

typealias SheetPosition = material.SheetValue
typealias SwipeDismissValue = androidx.compose.material.DismissValue
