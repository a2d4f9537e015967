// Kept name for Accompanist's BottomSheetNavigator as the shrunk code names it.
package c6

typealias h_2 = com.google.accompanist.navigation.material.BottomSheetNavigator
