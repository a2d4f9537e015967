/*
 * Lets this package name the taxiride package's ride view model directly.
 */
package app.taxiride

typealias TaxiRideViewModel = taxiride.TaxiRideViewModel
