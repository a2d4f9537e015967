package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * A titled section, called with the caller's composer.
 */
object TitledSection {
  /** [title] in [style] above [content]; [placement] tells where the title goes (only above). */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun a(
    title: String, placement: Gc.f_2, style: TextStyle, content: Function2<*, *, *>,
    composer: Composer, changed: Int, defaults: Int,
  ) {
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    val section: @Composable () -> Unit = {
      Column {
        Text(title, style = style)
        body()
      }
    }
    @Suppress("UNCHECKED_CAST")
    (section as (Composer, Int) -> Unit).invoke(composer, changed and 1)
  }
}
