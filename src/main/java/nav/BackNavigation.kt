package nav

import app.navigation2.NavigationEventBase

/** Goes back one screen: pops the top entry of the back stack. */
object BackNavigation : NavigationEventBase()
