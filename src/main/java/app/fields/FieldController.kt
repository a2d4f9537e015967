package app.fields

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A settings card's phone field: the digits the rider typed, other characters dropped. */
class FieldController(initial: String = "") {
  private val mutableText = MutableStateFlow(initial.filter { it.isDigit() || it == '+' })
  val text: StateFlow<String> = mutableText

  fun onValueChange(value: String) {
    mutableText.value = value.filter { it.isDigit() || it == '+' }
  }
}
