// Kept names for navigation-compose's destinations as the shrunk code names them: l = DialogNavigator.Destination, h_2 = ComposeNavigator.Destination (their contents are read as l and k, in app.compose.lambdas).
package c4

typealias l = androidx.navigation.compose.DialogNavigator.Destination

typealias h_2 = androidx.navigation.compose.ComposeNavigator.Destination
