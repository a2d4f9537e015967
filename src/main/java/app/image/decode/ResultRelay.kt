package app.image.decode

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.context

/**
 * Hands the step of [holder] (kind 5: the payment opener) the context that the screens are shown
 * in, from the NavController that runs it.
 */
class ResultRelay(private val kind: Int, private val holder: Any?) : (NavHostController) -> Context {
  override fun invoke(navController: NavHostController): Context = navController.context
}
