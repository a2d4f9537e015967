package refs

/**
 * The reference of no arguments that the car list's composables build: the merged route references,
 * whose kind 4 is the car list's back (it stops the check that runs and closes the list).
 */
typealias FunctionRef0 = app.rent.RouteNavigator
