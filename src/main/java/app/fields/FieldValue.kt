package app.fields

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** One text field of a settings card: the text the rider typed, kept as the field shows it. */
class FieldValue(initial: String = "") {
  private val mutableText = MutableStateFlow(initial)
  val text: StateFlow<String> = mutableText

  fun onValueChange(value: String) {
    mutableText.value = value
  }
}
