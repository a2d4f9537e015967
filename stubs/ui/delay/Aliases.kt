// Kept name for kotlin.Unit as the ui.delay package names it.
package ui.delay

typealias RentalInfo = Unit
