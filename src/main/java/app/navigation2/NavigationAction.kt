package app.navigation2

import android.content.Context
import androidx.navigation.NavHostController

/** Runs [action] on the NavController that the screens are shown in, then [then], if given. */
class NavigationAction(
  val action: (NavHostController) -> Unit,
  val then: (() -> Unit)? = null,
) : NavigationEventBase() {
  /** Runs [step] in the context that [context] finds from the NavController. */
  constructor(context: (NavHostController) -> Context, step: (Context) -> Unit) : this({ controller -> step(context(controller)) })
}
