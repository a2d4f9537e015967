// Kept name for androidx.navigation's NavController as the looking-for-driver code names it.
package actions

typealias ActionState = androidx.navigation.NavController
