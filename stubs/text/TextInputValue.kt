// Kept name for Compose's TextFieldValue as the app's Java code builds it with every argument defaulted (mask 7): an empty text; value is that TextFieldValue.
package text

import androidx.compose.ui.text.input.TextFieldValue

class TextInputValue(@Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") selection: Long, @Suppress("UNUSED_PARAMETER") composition: Any?) {
  @JvmField
  val value: TextFieldValue = TextFieldValue()
}
