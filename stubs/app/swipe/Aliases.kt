// Keeps the name under which the merged callbacks read the sheet's value (stubs' material.SheetValue).
package app.swipe

typealias SheetPosition = material.SheetValue
