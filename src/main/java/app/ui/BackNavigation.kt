package app.ui

import androidx.navigation.NavController

/** Going back on a NavController that a screen holds itself. */
object BackNavigation {
    /** Pops the top entry of the back stack; false when nothing was popped. */
    @JvmStatic
    fun navigateBack(navController: NavController): Boolean = navController.popBackStack()
}
