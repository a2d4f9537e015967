package welnotia.feedback

import app.navigation2.NavigationEventBase
import app.navigation2.Navigator

/** Navigator.dispatchCommand under the parameter name that this package's Kotlin code passes it by. */
fun Navigator.dispatchCommand(command: NavigationEventBase) = dispatch(command)
