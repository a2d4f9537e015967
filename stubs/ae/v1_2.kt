// Stand-in for Stripe's text field colours (Stripe is not served): c = material3's TextField colours, in the error colour when [showError].
package ae

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object v1_2 {
  @JvmStatic
  fun c(showError: Boolean, composer: Composer): TextFieldColors {
    val body: @Composable () -> TextFieldColors = {
      if (showError) {
        val error = MaterialTheme.colorScheme.error
        TextFieldDefaults.colors(focusedTextColor = error, unfocusedTextColor = error, disabledTextColor = error)
      } else {
        TextFieldDefaults.colors()
      }
    }
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> TextFieldColors).invoke(composer, 0)
  }
}
