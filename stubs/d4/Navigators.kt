// Stand-ins for AndroidX Navigation's fragment navigators (their Android part is not served): the dialog fragment navigator (d_2) and the fragment navigator into a container (j_2), each with the context and fragment manager it shows fragments with.
package d4

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

@Navigator.Name("dialog")
class d_2(val context: Context, val fragmentManager: FragmentManager) : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}

@Navigator.Name("fragment")
class j_2(val context: Context, val fragmentManager: FragmentManager, val containerId: Int) : Navigator<NavDestination>() {
    override fun createDestination() = NavDestination(this)
}
