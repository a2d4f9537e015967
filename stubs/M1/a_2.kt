// Stand-in for a shrunk Compose text helper of Stripe's UI (Stripe is not served) as the merged lambdas call it: c = a text made from [format] and its arguments, tagged with [tag] for tests.
package M1

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object a_2 {
  @JvmStatic
  fun c(format: String?, tag: String?, composer: Composer, vararg args: Any?) {
    val body: @Composable () -> Unit = {
      Text((format ?: "").format(*args), if (tag != null) Modifier.testTag(tag) else Modifier)
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
  }
}
