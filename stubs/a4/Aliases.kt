// Stands in for androidx.navigation's NavBackStackEntry under the name the app's code gives it.
package a4

typealias n_2 = androidx.navigation.NavBackStackEntry
