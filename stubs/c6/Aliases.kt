// Kept name for Accompanist's BottomSheetNavigator as the shrunk code names it, and its destination (b_2).
package c6

typealias h_2 = com.google.accompanist.navigation.material.BottomSheetNavigator

typealias b_2 = com.google.accompanist.navigation.material.BottomSheetNavigator.Destination
